// Stands in for a library's settings options value under R8's name; DEFAULT is the one the code uses.
package settings

class SettingsOptions private constructor() {
    companion object {
        @JvmField
        val DEFAULT = SettingsOptions()
    }
}

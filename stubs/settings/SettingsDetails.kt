// Stands in for a library's settings details value under R8's name; the code passes it on only.
package settings

class SettingsDetails

// Stands in for i2.b0_2, compose-ui's TextInputServiceAndroid.TextInputCommand (a private enum) under R8's name: its constants are the real ones, looked up by name.
package i2

object b0_2 {
    @JvmField
    val StartInput: Any = command("StartInput")

    private fun command(name: String): Any =
        Class.forName("androidx.compose.ui.text.input.TextInputServiceAndroid\$TextInputCommand")
            .enumConstants.first { (it as Enum<*>).name == name }
}

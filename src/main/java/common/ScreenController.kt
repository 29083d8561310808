package common

/** Closes the screen it controls. */
fun interface ScreenController {
    fun close()
}

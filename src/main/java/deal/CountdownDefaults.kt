package deal

/** CountdownText's defaults: a countdown without its own finish callback does nothing when it reaches zero. */
object CountdownDefaults {
    @JvmField
    val NO_OP: () -> Unit = {}
}

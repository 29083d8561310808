package editor.ops

/** The arguments an [IndexerBase] operation runs with. */
interface ArgList {
    /** Object argument [index]. */
    fun getArg(index: Int): Any?
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package editor.ops

import slots.ContextArg
import slots.EditorTool
import slots.NodeBuffer

/**
 * One operation of a change list over the slot buffer. It takes [intArgs] int and [objectArgs] object arguments; a bit
 * set in [flags] leaves the matching count at its default 0 (bit 1 the ints, bit 2 the objects).
 */
abstract class IndexerBase(intArgs: Int, objectArgs: Int, flags: Int) {
    val intArgs: Int = if (flags and 1 != 0) 0 else intArgs
    val objectArgs: Int = if (flags and 2 != 0) 0 else objectArgs

    /** Runs the operation with its arguments over [nodes], moving [editor] along with it. */
    abstract fun evaluate(argList: ArgList, editor: EditorTool, nodes: NodeBuffer, context: ContextArg)

    /** The name of object argument [value], for the ones a subclass does not name itself. */
    open fun nameOf(value: Int): String = "ObjectParameter($value)"
}

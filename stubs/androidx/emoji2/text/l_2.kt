// Stands in for androidx.emoji2.text.l_2, emoji2's EmojiCompat under R8's name: c isConfigured, a get, b the load
// state; e is its helper, whose O and P are the emoji end and start around an offset.
package androidx.emoji2.text

class l_2 private constructor(private val compat: EmojiCompat) {
    @JvmField
    val e: Helper = Helper(compat)

    fun b(): Int = compat.loadState

    class Helper(private val compat: EmojiCompat) {
        fun O(offset: Int, text: CharSequence): Int = compat.getEmojiEnd(text, offset)

        fun P(offset: Int, text: CharSequence): Int = compat.getEmojiStart(text, offset)
    }

    companion object {
        @JvmStatic
        fun c(): Boolean = EmojiCompat.isConfigured()

        @JvmStatic
        fun a(): l_2 = l_2(EmojiCompat.get())
    }
}

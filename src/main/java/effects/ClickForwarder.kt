package effects

/** A click that hands on to onClick (kind 22: a video-task item's card click, c_2.EnhanceVideoTaskListItem). */
class ClickForwarder(@Suppress("UNUSED_PARAMETER") kind: Int, private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() = onClick()
}

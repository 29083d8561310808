package deal

/**
 * The limited-deal banner's taps (c_2.LimitedDealContent): kind 0 logs the subscribe tap and subscribes, kind 1 logs
 * the close tap and dismisses.
 */
class DealClick(private val kind: Int, private val tracker: DealTracker, private val action: () -> Unit) : () -> Unit {
    constructor(onSubscribeClick: () -> Unit, tracker: DealTracker) : this(0, tracker, onSubscribeClick)

    constructor(tracker: DealTracker, onDismissRequest: () -> Unit, kind: Int) : this(kind, tracker, onDismissRequest)

    override fun invoke() {
        if (kind == 0) tracker.onSubscribeClick() else tracker.onCloseClick()
        action()
    }
}

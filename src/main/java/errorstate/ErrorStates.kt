package errorstate

import outcome.AdOutcome

/** The device is offline, so the video enhancer cannot upload (BaseActivity.handleAdEvent). */
class NoNetworkEvent : AdOutcome()

/** The backend turned the task down: today's enhance quota is used up. */
class QuotaExceededEvent : AdOutcome()

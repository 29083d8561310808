package ixvelio.app.remove.melvovan.screen.backgroundgeneration

import outcome.AdOutcome

/** The backend gave no background for the cut-out: the screen closes (BackgroundGenerationActivity.handleAdEvent). */
object EmptyGenerationError : AdOutcome()

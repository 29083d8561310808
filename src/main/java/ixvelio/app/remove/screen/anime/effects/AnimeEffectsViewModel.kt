package ixvelio.app.remove.screen.anime.effects

import android.content.Context
import app.action.PremiumViewModel
import app.bitmap.BitmapUtils
import auth.AnalyticsTracker
import ixvelio.app.remove.repository.SubscriptionRepository
import app.bitmap.SaveContext

/** A result screen's view model: the shared four and the save step. */
class AnimeEffectsViewModel(
    bitmapHandler: BitmapUtils,
    subscriptionRepository: SubscriptionRepository,
    context: Context,
    call: AnalyticsTracker,
    val saveContext: SaveContext
) : PremiumViewModel(bitmapHandler, subscriptionRepository, context, call)

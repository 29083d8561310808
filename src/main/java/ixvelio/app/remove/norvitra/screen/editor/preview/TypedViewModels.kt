/*
 * Builds a screen's view model by reflection: a shared PremiumViewModel supplies the subscription
 * repository, a factory calls T's four-argument constructor, and the provider then keeps one T per
 * activity.
 */
package ixvelio.app.remove.norvitra.screen.editor.preview

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.action.PremiumViewModel
import app.action.PremiumViewModelFactory
import app.bitmap.BitmapUtils
import app.network.ApiCall
import auth.AnalyticsTracker
import ixvelio.app.remove.repository.SubscriptionRepository

/**
 * The screen's view model [T], built on PremiumViewModel's constructor and the billing repository
 * the screens share; kept across configuration changes.
 */
inline fun <reified T : PremiumViewModel> ComponentActivity.getTypedViewModel(): T {
    // Fetched first, because the initializer below reads its subscription repository.
    val base = ViewModelProvider(this, PremiumViewModelFactory)[PremiumViewModel::class.java]
    val factory = viewModelFactory {
        initializer {
            // T needs a public constructor with exactly these four parameter types in this order,
            // or getConstructor throws.
            T::class.java.getConstructor(BitmapUtils::class.java, SubscriptionRepository::class.java, Context::class.java, AnalyticsTracker::class.java)
                .newInstance(BitmapUtils, base.subscriptionRepository, applicationContext, ApiCall())
        }
    }
    // The initializer runs only when this activity holds no T yet.
    return ViewModelProvider(this, factory)[T::class.java]
}

package ixvelio.app.remove.screen.video.enhance

import android.app.Activity
import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.viewbinding.ViewBinding
import ads.AdsHelper
import app.action.BaseActivity
import app.action.PremiumViewModel
import app.action.PremiumViewModelFactory
import app.bitmap.BitmapUtils
import app.network.ApiCall
import auth.AnalyticsTracker
import ixvelio.app.remove.repository.SubscriptionRepository

/** Result code of a video screen that sends the user home: every screen under it closes too. */
const val RESULT_HOME = Activity.RESULT_FIRST_USER + 1

/** Result code that asks the video editor to show its duration tooltip again. */
const val RESULT_SHOW_TOOLTIP = Activity.RESULT_FIRST_USER + 2

/**
 * The screen's view model [T], a PremiumViewModel built as PremiumViewModelFactory builds the base
 * one and on the same billing repository; kept across configuration changes.
 */
inline fun <reified T : PremiumViewModel> ComponentActivity.createViewModel(): T {
    val base = ViewModelProvider(this, PremiumViewModelFactory)[PremiumViewModel::class.java]
    val factory = viewModelFactory {
        initializer {
            T::class.java.getConstructor(BitmapUtils::class.java, SubscriptionRepository::class.java, Context::class.java, AnalyticsTracker::class.java)
                .newInstance(BitmapUtils, base.subscriptionRepository, applicationContext, ApiCall())
        }
    }
    return ViewModelProvider(this, factory)[T::class.java]
}

/** The view binding [T] inflated with this screen's inflater, through its generated inflate(LayoutInflater). */
inline fun <reified T : ViewBinding> Activity.createBinding(): T =
    T::class.java.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as T

fun BaseActivity.createHelper(): AdsHelper? = BaseActivity.defaultAdsHelper()

/** Closes this screen with [RESULT_HOME], so the screen that opened it closes as well. */
fun Activity.finishAndClose() {
    setResult(RESULT_HOME)
    finish()
}

/*
 * Routes several different events of the profile photo screen through one function object whose
 * behaviour is fixed by the type code given at construction. invoke casts its single argument to
 * what that code expects and updates the activity's views, view model state or analytics. Code 4
 * and any code outside 0 to 4 end in onClick. invoke always returns Unit, so callers get no
 * result.
 */
package ixvelio.app.remove.screen.profilephoto

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.action.saveImageAndShare
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.update

class ProfilePhotoCallbacks(private val activity: ProfilePhotoActivity, private val type: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Only code 4 closes the screen and logs the back click with an empty bundle. Every other code
     * that reaches here retries through the premium view model.
     */
    private fun onClick(v: View) {
        when (type) {
            4 -> {
                val mActivity = activity
                mActivity.finish()
                val params = Bundle()
                Firebase.analytics.logEvent("PROFILE_PHOTO_CLICK_BACK", params)
            }

            else -> activity.premiumViewModel.retry()
        }
    }

    /**
     * Each branch casts p1 without a check, so an argument of the wrong type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                val color = p1 as String
                // parseColor throws IllegalArgumentException for a string it cannot parse, and
                // then no analytics event is logged.
                activity.binding.colorCard.setCardBackgroundColor(Color.parseColor(color))
                val params = bundleOf(
                    "color" to color
                )
                Firebase.analytics.logEvent("PROFILE_PHOTO_CLICK_COLOR", params)
            }

            1 -> {
                val dialog = p1 as LogoRemoveDialog
                val uri = dialog.uri
                // A picked URI takes priority. The pending kind is acted on only when there is no
                // URI.
                if (uri != null) {
                    activity.routeUriResult(uri, "passport_maker")
                } else {
                    when (dialog.kind) {
                        EditorUiState.NONE -> {

                        }

                        EditorUiState.DOWNLOAD -> {
                            val result = dialog.result;
                            activity.saveImageAndShare(result)
                            // The kind is reset to NONE after the save and share is started.
                            activity.premiumViewModel.uiState.update {
                                it.copy(kind = EditorUiState.NONE)
                            }
                        }

                        EditorUiState.SHARE -> {
                            val result = dialog.result;
                            val uri = result?.savedUri;
                            activity.shareUri(uri)
                            activity.premiumViewModel.uiState.update {
                                it.copy(kind = EditorUiState.NONE)
                            }
                        }
                    }
                }
            }

            2 -> {
                val show = p1 as Boolean
                activity.binding.retryLayout.isVisible = show
            }

            3 -> {
                val remainingCount = p1 as Int?
                if (activity.activityViewModel.isCounterExceeded("passport_maker")) {
                    activity.binding.counter.isVisible = false
                    activity.binding.diamond.isVisible = true
                } else {
                    activity.binding.counter.isVisible = remainingCount != null
                    activity.binding.diamond.isVisible = false
                    activity.binding.counter.text = remainingCount?.toString() ?: ""
                }
            }

            4 -> {
                val v = p1 as View
                this.onClick(v)
            }

            else -> {
                val v = p1 as View
                this.onClick(v)
            }
        }
        return Unit
    }
}

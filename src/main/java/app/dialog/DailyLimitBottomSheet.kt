/*
 * Bottom sheet shown when a tool's daily editing limit is reached, created through show with a
 * "service" argument. It logs analytics events tagged with that service when it opens and on each
 * button. Removing the limit or finishing a rewarded ad resends the pending edit through the view
 * model. The texts are filled from a remote config counter keyed by getScreenName.
 */
package app.dialog

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.buildSpannedString
import androidx.fragment.app.viewModels
import app.bitmap.RemoteConfig
import app.binding.BottomSheetDailyLimitBinding
import app.bottomsheet.BaseBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.subscription.MediaType
import app.util.onGlobalLayout
import com.android.billingclient.api.b_2
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import ixvelio.app.remove.R

class DailyLimitBottomSheet : BaseBottomSheetFragment() {

  /**
   * Null until onCreateView; requiredBinding throws IllegalArgumentException if it is read before
   * then.
   */
  private var binding: BottomSheetDailyLimitBinding? = null
  private val viewModel by viewModels<ToolEditingPreviewViewModel>()
  private val eventLogger by lazy { Firebase.analytics }

  private val requiredBinding: BottomSheetDailyLimitBinding
    get() = requireNotNull(binding)

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return BottomSheetDialog(requireContext(), R.style.ActionSheetStyle)
  }

  override fun onCreateView(
          inflater: LayoutInflater,
          container: ViewGroup?,
          savedInstanceState: Bundle?): View {
    binding = BottomSheetDailyLimitBinding.inflate(inflater, container, false)
    return requiredBinding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    requiredBinding.close.setOnClickListener {
      dismiss()
      eventLogger.logEvent(
              "TOOL_EDITOR_LIMIT_POPUP_CLOSE", bundleOf("current_tool_name" to declaredService))
    }
    requiredBinding.removeLimit.setOnClickListener {
      dismiss()
      eventLogger.logEvent(
              "TOOL_EDITOR_LIMIT_POPUP_REMOVE_CLICK",
              bundleOf("current_tool_name" to declaredService))
      // With no mediaType the sheet only closes and logs; no request is sent.
      viewModel.mediaType?.let { viewModel.sendEditRequest(it) }
    }
    requiredBinding.watchAds.apply {
      // Hidden unless b_2.L().c returns true for "SHOW_WATCH_ADS_OPTION".
      visibility =
              if (b_2.L().c("SHOW_WATCH_ADS_OPTION")) View.VISIBLE
              else View.GONE
      setOnClickListener {
        // Read before dismiss so that the reward callback, which runs after the sheet is gone,
        // uses this instance instead of resolving viewModel later.
        val vm = viewModel
        dismiss()
        AdsFactory.getRewardedAdsManager().showRewardedAd(requireActivity() as app.action.BaseActivity) {
          vm.mediaType?.let { vm.sendEditRequest(it) }
          // Logged only when the rewarded-ad callback runs, not when the button is tapped.
          eventLogger.logEvent(
                  "DAILY_LIMIT_POPUP_EARN_REWARDER_CLICK",
                  bundleOf("current_tool_name" to declaredService))
        }
      }
    }
    // The key is "editor_preview" for PHOTO media and the service name otherwise, so photo
    // previews share one counter.
    val usageStatsConfig = RemoteConfig.getDailyLimitUsageConfig().getCounter(getScreenName())
    requiredBinding.des.text =
            buildSpannedString {
                    val totalLimit = usageStatsConfig
                    // The limit is shown as fully used; a counter of 5 gives "5/5".
                    val usageText = "$totalLimit/$totalLimit"
                    getString(
                                    R.string.popup_daily_limit_editing_subtitle,
                                    "${usageText}")
                            .apply {
                              // Inside apply, this is the formatted string, so the append goes to
                              // the empty builder and indexOf searches the string. Its positions
                              // match the builder only because the string is its sole content.
                              append(this)
                              // The subtitle must contain usageText, or indexOf gives -1 and
                              // setSpan fails.
                              setSpan(StyleSpan(Typeface.BOLD), indexOf(usageText), indexOf(usageText) + usageText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                  }
    requiredBinding.earnSaveTitle.text =
            getString(R.string.daily_limit_popup_earn_editing_title, usageStatsConfig)
    requiredBinding.earnSaveDes.text = "$usageStatsConfig"
    view.onGlobalLayout { requiredBinding.removeLimit.requestLayout() }
  }

  private fun getScreenName(): String {
    // A missing "media_type" argument is passed to getMediaType as an empty string; show never
    // sets that argument.
    return when (MediaType.getMediaType(arguments?.getString("media_type") ?: "")) {
      MediaType.PHOTO -> "editor_preview"
      else -> declaredService
    }
  }

  /**
   * Throws if the "service" argument is absent; show always sets it.
   */
  private val declaredService: String
    get() = requireNotNull(arguments?.getString("service"))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The launch event is logged again each time the system recreates the sheet.
    Firebase.analytics.logEvent(
            "TOOL_EDITOR_LIMIT_POPUP_LAUNCH",
            bundleOf("current_tool_name" to "$declaredService"))
  }

  companion object {
    /** Shows the sheet for the tool whose daily limit was reached ([service]). */
    fun show(fragmentManager: androidx.fragment.app.FragmentManager, service: String) =
        DailyLimitBottomSheet().apply { arguments = bundleOf("service" to service) }.show(fragmentManager, "DailyLimitBottomSheet")
  }
}

/*
 * Sets its style in onCreate, then builds its view once through a lazy binding and wires the two
 * buttons only after that view exists.
 */
package app.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.binding.DialogPermissionBinding
import dispatch2.MultiActionLambda
import ixvelio.app.remove.R

/** Asks for a denied permission: cancel closes, the settings button opens the app's settings page. */
class PermissionDialogHost : DialogFragment() {
  /**
   * Built on first use in onCreateView and cast to DialogPermissionBinding, so kind 15 must yield
   * that type or the cast throws.
   */
  private val binding by lazy { MultiActionLambda(this, 15).invoke() as DialogPermissionBinding }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NO_TITLE, R.style.CenterDialog)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_rounded_action_sheet)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.vCancel.setOnClickListener { dismiss() }
    binding.vGoSetting.setOnClickListener {
      // Uri.fromParts("package", name, null) gives the package:<name> form that this settings
      // action uses to pick the app.
      startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
          Uri.fromParts("package", requireContext().packageName, null)))
      dismiss()
    }
  }
}

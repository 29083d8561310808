/*
 * Non-cancelable error dialog whose only button finishes the host activity. The caller sets
 * errorType before showing it, and the value is kept across recreation through the saved state.
 * API errors swap in a server-error image and texts; every other type keeps the layout's default
 * content.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.binding.DialogErrorPopupBinding
import ixvelio.app.remove.R

class ErrorPopupFragment : DialogFragment() {
  var errorType: PermissionType = PermissionType.INTERNET
  private val binding by lazy { DialogErrorPopupBinding.inflate(layoutInflater) }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NO_TITLE, R.style.CenterDialog)
    // Restores the type after recreation; valueOf throws if the stored name is not a
    // PermissionType constant.
    savedInstanceState?.getString(KEY_ERROR_TYPE)?.let { errorType = PermissionType.valueOf(it) }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putString(KEY_ERROR_TYPE, errorType.name)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_rounded_action_sheet)
    // Back and outside taps are ignored, so the action button is the only way out.
    isCancelable = false
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    if (errorType == PermissionType.API) {
      binding.image.setImageResource(R.drawable.ic_server_error)
      binding.title.text = getString(R.string.popup_error_unknown_title)
      binding.body.text = getString(R.string.popup_error_unknown_body)
    }
    binding.actionButton.setOnClickListener {
      requireActivity().finish()
    }
  }

  companion object {
    const val INIT_MARKER = 0
    private const val KEY_ERROR_TYPE = "error_type"
  }
}

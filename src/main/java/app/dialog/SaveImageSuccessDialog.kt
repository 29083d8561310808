/*
 * Shows a title-less dialog in the CenterDialog style whose whole view is the binding's root.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.binding.SaveSuccessDialogBinding
import dispatch2.MultiActionLambda
import ixvelio.app.remove.R

/** Tells that the image was saved (res/layout/save_image_success_dialog.xml). */
class SaveImageSuccessDialog : DialogFragment() {
  /**
   * Built lazily on first access in onCreateView and cast to SaveSuccessDialogBinding, so the cast
   * throws if kind 21 yields another type.
   */
  private val binding by lazy { MultiActionLambda(this, 21).invoke() as SaveSuccessDialogBinding }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NO_TITLE, R.style.CenterDialog)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
      binding.root
}

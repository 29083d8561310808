package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.binding.LoadingDialogBinding
import dispatch2.MultiActionLambda
import ixvelio.app.remove.R

/** The loading dialog shown while an image is worked on; it cannot be cancelled by the user. */
class ImageDialogState : DialogFragment() {
  private val binding by lazy { MultiActionLambda(this, 14).invoke() as LoadingDialogBinding }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NO_TITLE, R.style.CenterDialog)
    isCancelable = false
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
      binding.root
}

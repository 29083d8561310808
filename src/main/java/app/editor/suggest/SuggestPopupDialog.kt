package app.editor.suggest

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ads.AdsManager
import ixvelio.app.remove.R
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * Suggests enhancing the picture: close, go premium, save free after an ad, save premium, or try
 * another picture; SuggestPopupClickListener handles the taps. The save picked goes to the host as
 * the fragment result REQUEST_KEY, and the popup closes.
 */
class SuggestPopupDialog : DialogFragment() {

    @JvmField
    val adsManagerDelegate: Lazy<AdsManager> = inject()

    val viewModel: SuggestPopupViewModel by viewModels()

    /** The premium screen; a purchase made there saves the premium way. */
    @JvmField
    val premiumLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) viewModel.savePremium()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.suggest_popup, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btnClosePopup).setOnClickListener(SuggestPopupClickListener(this, 0))
        view.findViewById<View>(R.id.btnPremium).setOnClickListener(SuggestPopupClickListener(this, 1))
        view.findViewById<View>(R.id.btnSaveFree).setOnClickListener(SuggestPopupClickListener(this, 2))
        view.findViewById<View>(R.id.btnSavePremium).setOnClickListener(SuggestPopupClickListener(this, 3))
        view.findViewById<View>(R.id.btnTryAnother).setOnClickListener(SuggestPopupClickListener(this, 4))
        lifecycleScope.launch {
            val savePremium = viewModel.saveChoice.filterNotNull().first()
            parentFragmentManager.setFragmentResult(REQUEST_KEY, bundleOf("save_premium" to savePremium))
            dismissAllowingStateLoss()
        }
    }

    companion object {
        const val STATE_NONE = 0
        const val REQUEST_KEY = "SuggestPopupDialog"
    }
}

/*
 * Bottom sheet that lists fixed canvas ratios as tappable rows built in code. The caller sets
 * aspectRatio before showing the sheet, so the matching row starts selected.
 */
package ixvelio.app.remove.melvovan.screen.backgroundgeneration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ixvelio.app.remove.melvovan.data.template.AspectRatio

/**
 * The ratios the backgrounds can be made at; the current one is marked. A pick is posted under
 * the sheet's name with the AspectRatio in "data", then the sheet closes.
 */
class ResizeBackgroundGenerationBottomSheetFragment : BottomSheetDialogFragment() {
    var aspectRatio: AspectRatio? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            for (ratio in RATIOS) {
                addView(TextView(context).apply {
                    text = "${ratio.width}:${ratio.height}"
                    setPadding(48, 32, 48, 32)
                    setTextColor(0xFF000000.toInt())
                    // Data-class equality compares width and height, so only an exactly equal
                    // ratio is marked: 4x5 does not match 800x1000, and a null aspectRatio marks
                    // no row.
                    isSelected = ratio == aspectRatio
                    setOnClickListener {
                        // The result key is a fixed string that the receiving side must register
                        // under. The ratio travels as a Parcelable under "data", where
                        // BackgroundGenerationResultListener reads it.
                        setFragmentResult("ResizeBackgroundGenerationBottomSheetFragment", bundleOf("data" to ratio))
                        dismiss()
                    }
                })
            }
        }

    companion object {
        val RATIOS = listOf(AspectRatio(1000, 1000), AspectRatio(800, 1000), AspectRatio(750, 1000), AspectRatio(1080, 1920), AspectRatio(1920, 1080))
    }
}

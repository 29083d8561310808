package databinding

import android.view.View
import androidx.viewbinding.ViewBinding

/** The binding of an image slider's watermark container. */
class ProviderHolder(private val rootView: View) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): ProviderHolder = ProviderHolder(view)
    }
}

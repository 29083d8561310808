/*
 * Gives typed access to the views of three layouts by looking each id up once, when the binding is
 * built, so later code reads fields instead of searching the tree. AnimeResultBinding covers the
 * result screen and nests AnimeSaveCounterBinding over its counter sub-layout;
 * AnimeImageResultBinding covers the image tab's view. Each field is declared non-null, so an id
 * missing from its layout makes construction throw instead of leaving a null field. @JvmField lets
 * Java callers read the views as plain fields.
 */
package app.anime.result

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import ixvelio.app.remove.R

/** View binding of res/layout/layout_anime_save_counter.xml (the saves left today, or the pro badge). */
class AnimeSaveCounterBinding(root: View) {
    @JvmField val saveCountLayout: LinearLayout = root.findViewById(R.id.saveCountLayout)
    @JvmField val counter: TextView = root.findViewById(R.id.counter)
    @JvmField val diamond: ImageView = root.findViewById(R.id.diamond)
}

/** View binding of res/layout/activity_anime_result.xml. */
class AnimeResultBinding private constructor(private val rootView: LinearLayout) : ViewBinding {
    @JvmField val btnBack: TextView = rootView.findViewById(R.id.btnBack)
    @JvmField val btnSave: TextView = rootView.findViewById(R.id.btnSave)
    @JvmField val anchor: ImageView = rootView.findViewById(R.id.anchor)
    /**
     * Only the counter layout's subtree is searched, so the nested binding's ids resolve inside it
     * and not elsewhere on the screen.
     */
    @JvmField val layoutCounter = AnimeSaveCounterBinding(rootView.findViewById(R.id.layoutCounter))
    @JvmField val tabImage: TextView = rootView.findViewById(R.id.tabImage)
    @JvmField val tabVideo: TextView = rootView.findViewById(R.id.tabVideo)
    @JvmField val mediaContainer: FrameLayout = rootView.findViewById(R.id.media_container)
    @JvmField val blockView: LinearLayout = rootView.findViewById(R.id.blockView)
    @JvmField val errorText: TextView = rootView.findViewById(R.id.errorText)
    @JvmField val btnRetry: TextView = rootView.findViewById(R.id.btnRetry)
    @JvmField val loadingView: LinearLayout = rootView.findViewById(R.id.loadingView)
    @JvmField val loadingText: TextView = rootView.findViewById(R.id.loadingText)
    @JvmField val successMessage: TextView = rootView.findViewById(R.id.successMessage)
    @JvmField val btnShareAll: TextView = rootView.findViewById(R.id.btnShareAll)
    @JvmField val btnShareDefault: TextView = rootView.findViewById(R.id.btnShareDefault)
    @JvmField val btnShareInsta: TextView = rootView.findViewById(R.id.btnShareInsta)
    @JvmField val btnShareTiktok: TextView = rootView.findViewById(R.id.btnShareTiktok)

    /**
     * Returns the LinearLayout type rather than View, so callers need no cast to use the root's
     * layout methods.
     */
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            AnimeResultBinding(inflater.inflate(R.layout.activity_anime_result, null, false) as LinearLayout)
    }
}

/** View binding of res/layout/fragment_anime_image_result.xml. */
class AnimeImageResultBinding(val root: View) {
    /**
     * Built from a view the caller already inflated; it does not inflate the layout itself.
     */
    @JvmField val vSnapPad: ImageView = root.findViewById(R.id.vSnapPad)
    @JvmField val btnCompare: TextView = root.findViewById(R.id.btnCompare)
    @JvmField val btnUndo: TextView = root.findViewById(R.id.btnUndo)
    @JvmField val btnRedo: TextView = root.findViewById(R.id.btnRedo)
}

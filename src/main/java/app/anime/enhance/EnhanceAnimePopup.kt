package app.anime.enhance

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.image.loadImage
import app.imageutil.AppPrefs
import ixvelio.app.remove.R
import java.io.File

/**
 * Shown after an anime picture is saved (its "path" argument): the saved picture and a close
 * button. Counts its showings and keeps the time of the last, which the result screen reads.
 */
class EnhanceAnimePopup : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.popup_enhance_anime, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        AppPrefs.setIntPref(context, AppPrefs.getIntPref(context, "ENHANCE_ANIME_RESULT_POPUP_SHOW_COUNT") + 1, "ENHANCE_ANIME_RESULT_POPUP_SHOW_COUNT")
        AppPrefs.setLongPref(System.currentTimeMillis(), context, "LAST_TIME_SHOW_ENHANCE_ANIME_RESULT_POPUP")
        arguments?.getString("path")?.takeIf { it.isNotEmpty() }?.let {
            loadImage(view.findViewById<ImageView>(R.id.enhance_anime_image), Uri.fromFile(File(it)))
        }
        view.findViewById<TextView>(R.id.enhance_anime_close).setOnClickListener { dismiss() }
    }
}

package ixvelio.app.remove.norvitra.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A passport/ID photo format: the document it is for, its printed size as shown ("35 x 45 mm"),
 * and its width and height in millimetres, whose ratio the editor and the preview keep; the card's
 * picture, flag and badge.
 */
@Parcelize
data class PassportTemplate(
    val documentType: String,
    val sizeText: String,
    val width: Int,
    val height: Int,
    /** The format's sample picture (a URL or path); null shows a bundled picture picked from the document type. */
    val thumbnail: String? = null,
    /** The country's flag (an emoji) shown in the card's corner; "" for none. */
    val nationFlag: String = "",
    /** A short label (as "new") shown on the card's picture. */
    val badge: String? = null,
    /** The country whose document this format is (a country's name, as the country chooser gives it); "" for none. */
    val country: String = "",
) : Parcelable {
    companion object {
        /** The resolution of a free save (the save options' free card). */
        const val FREE_DPI = 300
    }
}

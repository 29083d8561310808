package ixvelio.app.remove.norvitra.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A passport/ID photo format: the document it is for, its printed size as shown ("35 x 45 mm"),
 * and its width and height in millimetres, whose ratio the editor and the preview keep.
 */
@Parcelize
data class PassportTemplate(
    val documentType: String,
    val sizeText: String,
    val width: Int,
    val height: Int,
) : Parcelable {
    companion object {
        /** The resolution of a free save (the save options' free card). */
        const val FREE_DPI = 300
    }
}

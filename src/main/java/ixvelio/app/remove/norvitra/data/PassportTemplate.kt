package ixvelio.app.remove.norvitra.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A passport/ID photo format: the document it is for, its printed size as shown ("35 x 45 mm"),
 * and its width and height, whose ratio the editor and the preview keep.
 */
@Parcelize
data class PassportTemplate(
    val documentType: String,
    val sizeText: String,
    val width: Int,
    val height: Int,
) : Parcelable

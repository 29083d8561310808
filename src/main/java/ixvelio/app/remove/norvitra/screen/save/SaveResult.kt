package ixvelio.app.remove.norvitra.screen.save

import android.os.Parcelable
import ixvelio.app.remove.data.SaveImageResult
import ixvelio.app.remove.norvitra.data.PassportTemplate
import kotlinx.parcelize.Parcelize

/** What a passport save produced: the saved photo for its template and each printed sheet; a sheet not saved is null. */
@Parcelize
data class SaveResult(
    val photo: SaveImageResult?,
    val template: PassportTemplate,
    val sheet1: SaveImageResult?,
    val sheet2: SaveImageResult?,
    val sheet3: SaveImageResult?,
    val sheet4: SaveImageResult?,
) : Parcelable

/*
 * Immutable, parcelable description of one home-screen service entry: identifiers, title and its
 * visibility, image and GIF URLs, grid column, an optional ratio, and a deep link with a fixed
 * default, kept by @Keep.
 */
package ixvelio.app.remove.screen.home.service.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.bytedance.sdk.openadsdk.component.e.wRM.EjjniitVaA
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class HomeServiceUseCaseItem(
    val id: String,
    val title: String,
    val showTitle: Boolean,
    val imageUrl: String,
    val gifUrl: String,
    val showProIcon: Boolean = false,
    val deepLink: String = EjjniitVaA.aWxtKNvukHwxyKq,
    val gridCol: String,
    val ratio: String? = null
) : Parcelable

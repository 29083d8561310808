package passport

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import ixvelio.app.remove.norvitra.data.PassportTemplate
import runtime.StateBox
import kotlin.jvm.internal.Lambda

/**
 * A template card's content: the template's thumbnail, which sets [loading] while it loads. p2 is the composer;
 * [selected] is the card's selected state.
 */
class TemplateImage(val template: PassportTemplate, val loading: StateBox, val selected: StateBox, val kind: Int) :
    Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val image: @Composable () -> Unit = {
            AsyncImage(
                model = template.thumbnail,
                contentDescription = template.documentType,
                modifier = Modifier.fillMaxWidth().aspectRatio(template.width.toFloat() / template.height),
                contentScale = ContentScale.Crop,
                onLoading = { loading.value = true },
                onSuccess = { loading.value = false },
                onError = { loading.value = false },
            )
        }
        (image as Any as (Composer, Int) -> Unit).invoke(p2 as Composer, 0)
    }
}

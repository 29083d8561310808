package videocard

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.bumptech.glide.c_2
import ixvelio.app.remove.network.model.EnhanceVideoTask

/**
 * A video-enhance task's card content (c_2.EnhanceVideoTaskCard, kind 4): the video's thumbnail once loaded, the
 * task's quality over its status text, and its status icon.
 */
@Suppress("UNCHECKED_CAST")
class CardContent(
    private val task: EnhanceVideoTask,
    private val thumbnail: MutableState<Any?>,
    private val completed: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Content() }
        (content as Any as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun Content() {
        val isCompleted = completed.value as Boolean
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            val image = thumbnail.value as ImageBitmap?
            if (image != null) {
                Image(image, null, Modifier.size(56.dp), contentScale = ContentScale.Crop)
                Spacer(Modifier.width(12.dp))
            }
            Column(Modifier.weight(1f)) {
                Text(task.quality)
                c_2.EnhanceVideoStatusText(isCompleted, task, currentComposer, 0)
            }
            c_2.EnhanceVideoStatusIcon(isCompleted, task, currentComposer, 0)
        }
    }
}

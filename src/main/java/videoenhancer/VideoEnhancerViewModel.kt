package videoenhancer

import android.content.Context
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** A video picked on the video-enhancer home: the file it is read from. */
class SelectedVideo(val path: String?)

class VideoEnhancerUiState(val selectedVideo: SelectedVideo?)

/** A video to scan into the gallery (MultiLambda kind 18): the video enhancer's saved result. */
class VideoEnhancerViewModel(val context: Context) : ViewModel() {
    val uiState = MutableStateFlow(VideoEnhancerUiState(null))
}

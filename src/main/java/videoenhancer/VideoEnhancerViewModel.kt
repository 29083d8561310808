package videoenhancer

import android.content.Context
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** A video picked on the video-enhancer home: the file it is read from. */
class SelectedVideo(val path: String?)

class VideoEnhancerUiState(val selectedVideo: SelectedVideo?)

/** The video-enhancer home: the picked video, which its share action scans into the gallery. */
class VideoEnhancerViewModel(val context: Context) : ViewModel() {
    val uiState = MutableStateFlow(VideoEnhancerUiState(null))
}

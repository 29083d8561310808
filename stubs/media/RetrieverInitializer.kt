// Stands in for Glide's VideoDecoder.MediaMetadataRetrieverInitializer under R8's name (package-private in the served glide): sets a retriever's data source from one kind of descriptor.
package media

import android.media.MediaMetadataRetriever

interface RetrieverInitializer {
    fun initialize(retriever: MediaMetadataRetriever, data: Any?)
}

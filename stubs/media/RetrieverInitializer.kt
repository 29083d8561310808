// Stands in for Glide's VideoDecoder media initializer under R8's name (the served glide's MediaInitializer is package-private and differs): sets a retriever's data source from one kind of descriptor.
package media

import android.media.MediaMetadataRetriever

interface RetrieverInitializer {
    fun initialize(retriever: MediaMetadataRetriever, data: Any?)
}

// Stands in for Glide's ResourceTranscoder as R8 left it (raw resource types, so the served generic interface can't be implemented with these signatures).
package transcoding

import options.DecodeOptions
import resource.ResourceHolder

interface ResourceTranscoding {
    fun transcode(resource: ResourceHolder, options: DecodeOptions): ResourceHolder
}

// Stands in for Glide's BytesResource under R8's name.
package transcoding

typealias ByteArrayResource = com.bumptech.glide.load.resource.bytes.BytesResource

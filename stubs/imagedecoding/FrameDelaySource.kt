// Stands in for imagedecoding.FrameDelaySource, coil-gif's FrameDelayRewritingSource under R8's name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package imagedecoding

typealias FrameDelaySource = coil.decode.FrameDelayRewritingSource

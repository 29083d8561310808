// Stands in for imagedecoding.BufferedImageSource, coil's internal SourceImageSource under R8's name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package imagedecoding

typealias BufferedImageSource = coil.decode.SourceImageSource

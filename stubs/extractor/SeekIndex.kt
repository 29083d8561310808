// Stands in for media3's SeekMap under R8's name.
package extractor

typealias SeekIndex = androidx.media3.extractor.SeekMap

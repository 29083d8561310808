// Stands in for media3's ExtractorOutput under R8's name.
package extractor

typealias TrackOutputSink = androidx.media3.extractor.ExtractorOutput

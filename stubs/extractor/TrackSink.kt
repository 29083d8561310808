// Stands in for media3's TrackOutput under R8's name.
package extractor

typealias TrackSink = androidx.media3.extractor.TrackOutput

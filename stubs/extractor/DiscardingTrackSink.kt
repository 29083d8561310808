// Stands in for media3's DiscardingTrackOutput under R8's name.
package extractor

typealias DiscardingTrackSink = androidx.media3.extractor.DiscardingTrackOutput

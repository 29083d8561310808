// Stands in for media3's TrackSelectionParameters.Builder as R8 named it (trackselection.SelectionParametersBuilder): applyTrackType is clearOverridesOfType, includeTrackType setTrackTypeDisabled(type, false), trackTypeFlags the ignored text selection flags; each hands on to the real builder.
package trackselection;

import androidx.media3.common.TrackSelectionParameters;

public final class SelectionParametersBuilder extends TrackSelectionParameters.Builder {
    public int trackTypeFlags;

    public SelectionParametersBuilder(TrackSelectionParameters params) {
        super(params);
        trackTypeFlags = params.ignoredTextSelectionFlags;
    }

    public SelectionParametersBuilder applyTrackType(int trackType) {
        clearOverridesOfType(trackType);
        return this;
    }

    public SelectionParametersBuilder includeTrackType(int trackType) {
        setTrackTypeDisabled(trackType, false);
        return this;
    }

    @Override
    public TrackSelectionParameters build() {
        setIgnoredTextSelectionFlags(trackTypeFlags);
        return super.build();
    }
}

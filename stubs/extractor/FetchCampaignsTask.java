// Stands in for media3's SectionPayloadReader under R8's names: reads the payload of one transport-stream section.
package extractor;

import androidx.media3.common.util.ParsableByteArray;

import mediautil.TimestampShifter;
import parsing.ImagePickerListener;

public interface FetchCampaignsTask {
    void init(TimestampShifter timestampAdjuster, ImagePickerListener output, TrackIds idGenerator);

    void consume(ParsableByteArray sectionData);
}

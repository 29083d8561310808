// Stands in for media3's TrackOutput under R8's names (length before data in sampleData).
package parsing;

import androidx.media3.common.b_2;
import androidx.media3.common.util.ParsableByteArray;

public interface TierSelectListener {
    void format(b_2 format);

    void sampleData(int length, ParsableByteArray data);

    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}

// Stands in for media3's DefaultExtractorInput under R8's names (the served class keeps these fields private): a data reader seen from a start position, with a peek offset.
package parsing;

import androidx.media3.common.DataReader;

public final class BufferedInput implements RatingDialog {
    public final DataReader reader;
    public final long length;
    public long position;
    public int peekOffset;

    public BufferedInput(DataReader reader, long position, long length) {
        this.reader = reader;
        this.position = position;
        this.length = length;
    }

    @Override
    public long getPosition() {
        return position;
    }
}

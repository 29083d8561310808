// Stands in for bitgrid.BitGrid, zxing's BitMatrix under R8's name (the served class is final, so this
// holds one); encode hands a writer's work on to the real zxing writer.
package bitgrid;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Map;

public final class BitGrid {
    public final BitMatrix matrix;

    public BitGrid(BitMatrix matrix) {
        this.matrix = matrix;
    }

    /** format is BarcodeFormat's ordinal plus one, as the app's R8 build passes it. */
    public static BitGrid encode(com.google.zxing.Writer writer, String contents, int format, int width, int height, Map hints) {
        try {
            return new BitGrid(writer.encode(contents, BarcodeFormat.values()[format - 1], width, height, hints));
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        }
    }
}

// Stands in for writers.PairWriter, zxing's ITFWriter under R8's name; it hands on to the real zxing writer.
package writers;

import bitgrid.BitGrid;
import campaigninput.CampaignFetchInput;

import java.util.Map;

public final class PairWriter implements CampaignFetchInput {
    private final com.google.zxing.Writer writer;

    public PairWriter() {
        writer = new com.google.zxing.oned.ITFWriter();
    }

    @Override
    public BitGrid encodeMatrix(String contents, int format, int width, int height, Map hints) {
        return BitGrid.encode(writer, contents, format, width, height, hints);
    }
}

// Stands in for writers.BasicWriter, zxing's CodaBarWriter under R8's name; it hands on to the real zxing writer.
package writers;

import bitgrid.BitGrid;
import campaigninput.CampaignFetchInput;

import java.util.Map;

public final class BasicWriter implements CampaignFetchInput {
    private final com.google.zxing.Writer writer;

    public BasicWriter() {
        writer = new com.google.zxing.oned.CodaBarWriter();
    }

    @Override
    public BitGrid encodeMatrix(String contents, int format, int width, int height, Map hints) {
        return BitGrid.encode(writer, contents, format, width, height, hints);
    }
}

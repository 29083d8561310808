// Stands in for layeredwriters.LayeredWriter, R8's merge of zxing's AztecWriter (kind 1) and PDF417Writer (kind 3) under R8's name; it hands on to the real zxing writer.
package layeredwriters;

import bitgrid.BitGrid;
import campaigninput.CampaignFetchInput;

import java.util.Map;

public final class LayeredWriter implements CampaignFetchInput {
    private final com.google.zxing.Writer writer;

    public LayeredWriter(int kind) {
        writer = kind == 1 ? new com.google.zxing.aztec.AztecWriter() : new com.google.zxing.pdf417.PDF417Writer();
    }

    @Override
    public BitGrid encodeMatrix(String contents, int format, int width, int height, Map hints) {
        return BitGrid.encode(writer, contents, format, width, height, hints);
    }
}

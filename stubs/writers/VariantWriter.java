// Stands in for writers.VariantWriter, R8's merge of zxing's Code128Writer (kind 0), Code39Writer (1) and Code93Writer (2) under R8's name; it hands on to the real zxing writer.
package writers;

import bitgrid.BitGrid;
import campaigninput.CampaignFetchInput;

import java.util.Map;

public final class VariantWriter implements CampaignFetchInput {
    private final com.google.zxing.Writer writer;

    public VariantWriter(int kind) {
        writer = kind == 1 ? new com.google.zxing.oned.Code39Writer() : kind == 2 ? new com.google.zxing.oned.Code93Writer() : new com.google.zxing.oned.Code128Writer();
    }

    @Override
    public BitGrid encodeMatrix(String contents, int format, int width, int height, Map hints) {
        return BitGrid.encode(writer, contents, format, width, height, hints);
    }
}

// Stands in for writers.ProductWriter, R8's merge of zxing's EAN13Writer (kind 0), EAN8Writer (1) and UPCEWriter (2) under R8's name; it hands on to the real zxing writer.
package writers;

import bitgrid.BitGrid;
import campaigninput.CampaignFetchInput;

import java.util.Map;

public final class ProductWriter implements CampaignFetchInput {
    private final com.google.zxing.Writer writer;

    public ProductWriter(int kind) {
        writer = kind == 1 ? new com.google.zxing.oned.EAN8Writer() : kind == 2 ? new com.google.zxing.oned.UPCEWriter() : new com.google.zxing.oned.EAN13Writer();
    }

    @Override
    public BitGrid encodeMatrix(String contents, int format, int width, int height, Map hints) {
        return BitGrid.encode(writer, contents, format, width, height, hints);
    }
}

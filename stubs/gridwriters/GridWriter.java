// Stands in for gridwriters.GridWriter, R8's merge of zxing's DataMatrixWriter (kind 2) and QRCodeWriter (kind 4) under R8's name; it hands on to the real zxing writer.
package gridwriters;

import bitgrid.BitGrid;
import campaigninput.CampaignFetchInput;

import java.util.Map;

public final class GridWriter implements CampaignFetchInput {
    private final com.google.zxing.Writer writer;

    public GridWriter(int kind) {
        writer = kind == 2 ? new com.google.zxing.datamatrix.DataMatrixWriter() : new com.google.zxing.qrcode.QRCodeWriter();
    }

    @Override
    public BitGrid encodeMatrix(String contents, int format, int width, int height, Map hints) {
        return BitGrid.encode(writer, contents, format, width, height, hints);
    }
}

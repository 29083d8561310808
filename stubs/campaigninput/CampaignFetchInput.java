// Stands in for campaigninput.CampaignFetchInput, zxing's Writer under R8's names (format is
// BarcodeFormat's ordinal plus one).
package campaigninput;

import bitgrid.BitGrid;

import java.util.Map;

public interface CampaignFetchInput {
    BitGrid encodeMatrix(String contents, int format, int width, int height, Map hints);
}

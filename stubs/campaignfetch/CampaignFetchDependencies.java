// Stands in for campaignfetch.CampaignFetchDependencies, zxing's package-private datamatrix Encoder
// under R8's names: encode writes the context's next characters as codewords.
package campaignfetch;

import encoder.EncodingState;

public interface CampaignFetchDependencies {
    void encode(EncodingState context);
}

// Stands in for media3's ExtractorsFactory under R8's names: the extractors to try for a URI and its response headers.
package parsing;

import android.net.Uri;

import java.util.Map;

public interface ProviderFactory {
    ChannelProvider[] create(Uri uri, Map responseHeaders);
}

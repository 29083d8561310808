// Stands in for media3's Extractor under R8's names: sniff tells whether it reads the input, init binds its output.
package parsing;

import java.io.IOException;

public interface ChannelProvider {
    boolean sniff(BufferedInput input) throws IOException;

    void init(ImagePickerListener output);
}

// Stands in for media3's UnrecognizedInputFormatException under R8's name: no extractor could read the stream.
package media;

import androidx.media3.common.ParserException;

public class UnrecognizedFormatException extends ParserException {
    public UnrecognizedFormatException(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
        super(message, cause, contentIsMalformed, dataType);
    }
}

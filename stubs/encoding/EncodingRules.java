// Stands in for encoding.EncodingRules, zxing's datamatrix HighLevelEncoder helpers under R8's names;
// lookAheadTest and illegalCharacter hand on to the real ones.
package encoding;

import com.google.zxing.datamatrix.encoder.HighLevelEncoderAccess;

public final class EncodingRules {
    private EncodingRules() {
    }

    public static int lookAheadTest(CharSequence message, int startPosition, int currentMode) {
        return HighLevelEncoderAccess.lookAheadTest(message, startPosition, currentMode);
    }

    public static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }

    public static boolean isExtendedAscii(char c) {
        return c >= 128 && c <= 255;
    }

    public static void illegalCharacter(char c) {
        HighLevelEncoderAccess.illegalCharacter(c);
    }
}

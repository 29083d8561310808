// Stands in for zxing's package-private HighLevelEncoder.lookAheadTest as the app's R8 build reaches it
// (encoding.EncodingRules); being in the same package, this hands on to it.
package com.google.zxing.datamatrix.encoder;

public final class HighLevelEncoderAccess {
    private HighLevelEncoderAccess() {
    }

    public static int lookAheadTest(CharSequence message, int startPosition, int currentMode) {
        return HighLevelEncoder.lookAheadTest(message, startPosition, currentMode);
    }

    public static void illegalCharacter(char c) {
        HighLevelEncoder.illegalCharacter(c);
    }
}

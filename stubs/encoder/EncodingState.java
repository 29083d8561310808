// Stands in for encoder.EncodingState, zxing's datamatrix EncoderContext under R8's names (the real
// one keeps its fields package-private): message, position, codewords, symbolInfo, skipAtEnd, newMode.
package encoder;

import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

public final class EncodingState {
    public final String message;
    public int position;
    public Object codewords;
    public Object symbolInfo;
    public int skipAtEnd;
    public int newMode = -1;

    /**
     * Takes any message, while zxing's throws IllegalArgumentException for characters outside
     * ISO-8859-1.
     */
    public EncodingState(String message) {
        this.message = message;
        this.codewords = new StringBuilder(message.length());
    }

    public char currentChar() {
        return message.charAt(position);
    }

    public void writeCodeword(char codeword) {
        ((StringBuilder) codewords).append(codeword);
    }

    public int getCodewordCount() {
        return ((StringBuilder) codewords).length();
    }

    public boolean hasMoreCharacters() {
        return position < message.length() - skipAtEnd;
    }

    /**
     * Always looks up without shape or size limits, unlike zxing's.
     */
    public void updateSymbolInfo(int length) {
        if (symbolInfo == null || length > ((EditorTool) symbolInfo).dataCapacity)
            symbolInfo = new EditorTool(SymbolInfo.lookup(length, SymbolShapeHint.FORCE_NONE, null, null, true));
    }
}

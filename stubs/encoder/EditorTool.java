// Stands in for encoder.EditorTool, zxing's datamatrix SymbolInfo under R8's names; dataCapacity is the
// real symbol's.
package encoder;

import com.google.zxing.datamatrix.encoder.SymbolInfo;

public final class EditorTool {
    public final SymbolInfo symbol;
    public final int dataCapacity;

    public EditorTool(SymbolInfo symbol) {
        this.symbol = symbol;
        this.dataCapacity = symbol.getDataCapacity();
    }
}

package tools;

/**
 * A small holder under R8's name: kind says what payload and extra are. Kind 13 is Glide's
 * orientation reader over a ByteBuffer (payload) and its ArrayPool (extra); app.core.DataHolder
 * kind 15 reads a Context from payload.
 */
public final class EditorTool {
    public final int kind;
    public final Object payload;
    public final Object extra;

    public EditorTool(int kind, Object payload, Object extra) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }
}

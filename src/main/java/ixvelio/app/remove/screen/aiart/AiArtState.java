package ixvelio.app.remove.screen.aiart;

import java.util.Collections;
import java.util.List;

import ixvelio.app.remove.data.Effect;

/**
 * What the AI art screen shows: the styles on offer and the one picked (null until a style is
 * chosen), the pictures made so far and the one shown, and whether a picture is being made or the
 * last one failed (the loading view). The other slots of copy are those its other callers fill.
 */
public final class AiArtState {
    public final List<Effect> styles;
    public final Effect style;
    /** The pictures made so far, and the one shown; the toolbar's previous/next step through them. */
    public final List<AiArtItem> items;
    public final AiArtItem selected;
    public final boolean loading;
    public final boolean failed;

    public AiArtState(List<Effect> styles, Effect style, List<AiArtItem> items, AiArtItem selected, boolean loading,
            boolean failed) {
        this.styles = styles;
        this.style = style;
        this.items = items;
        this.selected = selected;
        this.loading = loading;
        this.failed = failed;
    }

    public AiArtState(List<Effect> styles, Effect style) {
        this(styles, style, Collections.emptyList(), null, false, false);
    }

    public AiArtState() {
        this(Collections.emptyList(), null);
    }

    // Each set bit of mask keeps the matching field of the source: 1 styles, 2 style, 16 selected.
    public static AiArtState copy(AiArtState source, List<Effect> styles, Effect style, Object p2, Object p3, AiArtItem selected,
            Object p5, Object p6, Object p7, boolean p8, boolean p9, Object p10, Object p11, boolean p12, boolean p13,
            int mask) {
        return new AiArtState((mask & 1) != 0 ? source.styles : styles, (mask & 2) != 0 ? source.style : style,
                source.items, (mask & 16) != 0 ? source.selected : selected, source.loading, source.failed);
    }
}

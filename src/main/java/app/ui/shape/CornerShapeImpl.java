package app.ui.shape;

/**
 * The rounded corner shape itself: each corner rounded by its own size.
 */
public final class CornerShapeImpl extends RoundedCornerShape {
    public CornerShapeImpl(CornerSize topStart, CornerSize topEnd, CornerSize bottomEnd, CornerSize bottomStart) {
        super(topStart, topEnd, bottomEnd, bottomStart);
    }
}

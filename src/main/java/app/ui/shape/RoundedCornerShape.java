/*
 * Turns four corner sizes into an outline for a rectangle of a given packed size. createOutline
 * converts each corner to pixels from the size and density. It shrinks the start pair and the end
 * pair so neither pair's sum exceeds the shorter side, rejects negative results, and maps start
 * and end corners to left and right by layout direction. If every corner is zero it returns a
 * plain rectangle outline, otherwise a rounded one. copy$default builds a new CornerShapeImpl in
 * which set mask bits keep this shape's corners.
 */
package app.ui.shape;

import graphics.Outline;
import graphics.RectOutline;
import graphics.RoundedOutline;
import graphics.ShapeProvider;

import unit.Density;
import unit.DispatchCallback;

import geometry.CornerRadius;
import geometry.CornerSizeUnits;
import geometry.RoundRect;
import geometry.SizeUtils;

import corners.CornerRadiusPacker;

import app.strings2.AppStrings;

public abstract class RoundedCornerShape implements ShapeProvider {
    public final CornerSize bottomEnd;
    public final CornerSize bottomStart;
    public final CornerSize topEnd;
    public final CornerSize topStart;

    public RoundedCornerShape(CornerSize topStart, CornerSize topEnd, CornerSize bottomEnd, CornerSize bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    /**
     * Bit 1 keeps topStart, 2 topEnd, 4 bottomEnd and 8 bottomStart. For example, mask 5 keeps
     * topStart and bottomEnd and takes topEnd and bottomStart from the arguments. The cast throws
     * if shape is null or not a CornerShapeImpl.
     */
    public static CornerShapeImpl copy$default(RoundedCornerShape shape, EditorTool editorTool, CornerSize topEnd, CornerSize bottomEnd, CornerSize bottomStart, int mask) {
        CornerSize topStart = (mask & 1) != 0 ? shape.topStart : editorTool;
        if ((mask & 2) != 0) {
            topEnd = shape.topEnd;
        }
        if ((mask & 4) != 0) {
            bottomEnd = shape.bottomEnd;
        }
        if ((mask & 8) != 0) {
            bottomStart = shape.bottomStart;
        }
        ((CornerShapeImpl) shape).getClass();
        return new CornerShapeImpl(topStart, topEnd, bottomEnd, bottomStart);
    }

    @Override // graphics.ShapeProvider
    public final Outline createOutline(long size, DispatchCallback dispatchCallback, Density density) {
        float topStart = this.topStart.toPx(size, density);
        float topEnd = this.topEnd.toPx(size, density);
        float bottomEnd = this.bottomEnd.toPx(size, density);
        float bottomStart = this.bottomStart.toPx(size, density);
        float minDimension = SizeUtils.minDimension(size);
        float startSum = topStart + bottomStart;
        // For a 100 by 60 size with topStart and bottomStart both 40, the sum 80 exceeds 60, so
        // both are scaled by 0.75 to 30; the end pair is checked on its own.
        if (startSum > minDimension) {
            float startScale = minDimension / startSum;
            topStart *= startScale;
            bottomStart *= startScale;
        }
        float endSum = topEnd + bottomEnd;
        if (endSum > minDimension) {
            float endScale = minDimension / endSum;
            topEnd *= endScale;
            bottomEnd *= endScale;
        }
        // The negated comparisons also reject NaN, since NaN >= 0 is false.
        if (!(topStart >= 0.0f) || !(topEnd >= 0.0f) || !(bottomEnd >= 0.0f) || !(bottomStart >= 0.0f)) {
            throw new IllegalArgumentException(("Corner size in Px can't be negative(topStart = " + topStart + AppStrings.topEndSeparator + topEnd + ", bottomEnd = " + bottomEnd + ", bottomStart = " + bottomStart + ")!").toString());
        }
        // All four are non-negative at this point, so a zero sum means every corner is zero.
        if (topStart + topEnd + bottomEnd + bottomStart == 0.0f) {
            return new RectOutline(com.bumptech.glide.f_2.f(CornerSizeUnits.zero, size));
        }
        CornerRadius rect = com.bumptech.glide.f_2.f(CornerSizeUnits.zero, size);
        // Start/end corners are mapped to left/right according to the layout direction
        float topLeft;
        if (dispatchCallback == DispatchCallback.Ltr) {
            topLeft = topStart;
        } else {
            topLeft = topEnd;
        }
        long topLeftRadius = CornerRadiusPacker.pack(topLeft, topLeft);
        // In left-to-right layout topStart is reused to hold the top-right radius, which is
        // topEnd; in the other direction it already holds that radius.
        if (dispatchCallback == DispatchCallback.Ltr) {
            topStart = topEnd;
        }
        long topRightRadius = CornerRadiusPacker.pack(topStart, topStart);
        float bottomRight;
        if (dispatchCallback == DispatchCallback.Ltr) {
            bottomRight = bottomEnd;
        } else {
            bottomRight = bottomStart;
        }
        long bottomRightRadius = CornerRadiusPacker.pack(bottomRight, bottomRight);
        // The same reuse applies to the bottom-left radius: bottomStart in left-to-right layout,
        // bottomEnd otherwise. Any direction other than Ltr is treated as right-to-left.
        if (dispatchCallback != DispatchCallback.Ltr) {
            bottomStart = bottomEnd;
        }
        return new RoundedOutline(new RoundRect(rect.left, rect.top, rect.right, rect.bottom, topLeftRadius, topRightRadius, bottomRightRadius, CornerRadiusPacker.pack(bottomStart, bottomStart)));
    }
}

// Stands in for ConstraintLayout core's ConstraintWidget as the code reads it under R8's name (dimension behaviours as ints, not the served enum).
package widgets;

public class Widget {
    public final int[] listDimensionBehaviors = new int[2];
    public final int[] resolvedMatchConstraintDefault = new int[2];
    public float dimensionRatio;
    public boolean hasBaseline;
    public int minWidth;
    public int minHeight;
    private int width;
    private int height;
    private int baselineDistance;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setWidth(int w) {
        width = Math.max(w, minWidth);
    }

    public void setHeight(int h) {
        height = Math.max(h, minHeight);
    }

    public void setBaselineDistance(int baseline) {
        baselineDistance = baseline;
        hasBaseline = baseline > 0;
    }
}

// Stands in for app.constraint.chain.ChainMeasure, ConstraintLayout core's WidgetGroup.MeasureResult (package-private in constraintlayout-core, so not reachable) under R8's name: a widget's solved bounds (run is the outer WidgetGroup, unused as in the library)
package app.constraint.chain;

import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.lang.ref.WeakReference;

public final class ChainMeasure {
    public final WeakReference<ConstraintWidget> widgetRef;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final int baseline;
    public final int orientation;

    public ChainMeasure(Object run, ConstraintWidget widget, LinearSystem system, int orientation) {
        this.widgetRef = new WeakReference<>(widget);
        this.left = system.getObjectVariableValue(widget.mLeft);
        this.top = system.getObjectVariableValue(widget.mTop);
        this.right = system.getObjectVariableValue(widget.mRight);
        this.bottom = system.getObjectVariableValue(widget.mBottom);
        this.baseline = system.getObjectVariableValue(widget.mBaseline);
        this.orientation = orientation;
    }

    /**
     * As BasicMeasure's measurer (app.typed.TypedHelper.measureConstraint): this stand-in has no
     * views behind its widgets, so each is measured at the size it is asked for, with no baseline.
     */
    public void measure(widgets.Widget widget, measure.Measurement m) {
        m.measuredWidth = m.horizontalDimension;
        m.measuredHeight = m.verticalDimension;
        m.measuredHasBaseline = false;
        m.measuredBaseline = 0;
        m.measuredNeedsSolverPass = false;
    }
}

/*
 * Groups constraint widgets into a chain for one orientation, measures the chain by loading its
 * container and widgets into a LinearSystem, and merges chains into one another. joinChain copies
 * this run's widgets into another run, tags each widget with that run's id for the orientation,
 * and records that id in lastChainId. pruneEmpty later uses lastChainId to join any list entry
 * with that id, then drops this run from the list only if it had no widgets. measure needs the
 * first widget's parent to be a ConstraintWidgetContainer, and it fills measures with one
 * ChainMeasure per widget.
 */
package app.constraint.chain;

import format.TextFormat;

import java.util.ArrayList;
import java.util.Iterator;

import app.logging.LogHelpers;
import strings.StringBuilders;
import resources.labels.OrientationLabels;
import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;

public final class ChainRun {

    public static int instanceCount=0;

    /**
     * Null until measure runs on a non-empty chain; afterwards it holds one ChainMeasure per
     * widget, in widget order.
     */
    public ArrayList measures;

    public ArrayList widgets;

    public int orientation;
    public int id;
    /**
     * Id of the run this one was last joined into; pruneEmpty treats -1 as no join.
     */
    public int lastChainId;

    public void pruneEmpty(ArrayList list) {
        // The size is read before any join, so the removal test below uses the widget count as it
        // was on entry.
        int i10 = this.widgets.size();
        if (this.lastChainId != -1 && i10 > 0) {
            for (int size = 0; size < list.size(); size++) {
                ChainRun chainRun = (ChainRun) list.get(size);
                if (this.lastChainId == chainRun.id)
                    joinChain(this.orientation, chainRun);
            }
        }
        // Runs that had widgets stay in the list even after joining another run; only empty ones
        // are removed.
        if (i10 == 0)
            list.remove(this);
    }

    public int measure(LinearSystem system, int orientation) {
        int i10 = 0;
        ArrayList arrayList = this.widgets;
        int size = arrayList.size();
        // An empty chain measures 0 and leaves measures as it was.
        if (size == 0) {
            return 0;
        } else {
            // Every widget's constraints are solved against the container of the first widget.
            ConstraintWidgetContainer constraintWidgetContainer = (ConstraintWidgetContainer) ((ConstraintWidget) arrayList.get(0)).mParent;
            // Clearing first ensures the system holds only this container and this chain's
            // widgets.
            system.reset();
            constraintWidgetContainer.addToSolver(system, false);
            while (i10 < arrayList.size()) {
                ((ConstraintWidget) arrayList.get(i10)).addToSolver(system, false);
                i10++;
            }
            if (orientation == 0 && constraintWidgetContainer.mHorizontalChainsSize > 0) {
                com.bumptech.glide.d_2.U(constraintWidgetContainer, system, arrayList, 0);
            }
            if (orientation == 1 && constraintWidgetContainer.mVerticalChainsSize > 0) {
                com.bumptech.glide.d_2.U(constraintWidgetContainer, system, arrayList, 1);
            }
            // A solver failure is printed and not rethrown, so measuring continues with whatever
            // values the system then holds.
            try {
                system.minimize();

            } catch (Exception e10) {
                e10.printStackTrace();
            }
            // Each ChainMeasure is built while the solved values are still in the system, before
            // it is reset below.
            this.measures = new ArrayList();
            for (int i11 = 0; i11 < arrayList.size(); i11++) {
                ConstraintWidget constraintWidget = (ConstraintWidget)arrayList.get(i11);
                ChainMeasure chainMeasure = new ChainMeasure(this, constraintWidget, system, orientation);
                this.measures.add(chainMeasure);
            }
            // The result is the container's solved extent, e.g. left 10 and right 250 give 240;
            // any orientation other than 0 uses top and bottom.
            if (orientation == 0) {
                int start = system.getObjectVariableValue(constraintWidgetContainer.mLeft);
                int end = system.getObjectVariableValue(constraintWidgetContainer.mRight);
                system.reset();
                return end - start;
            } else {
                int n11 = system.getObjectVariableValue(constraintWidgetContainer.mTop);
                int n12 = system.getObjectVariableValue(constraintWidgetContainer.mBottom);
                system.reset();
                return n12 - n11;
            }
        }
    }

    public void joinChain(int orientation, ChainRun chainRun) {
        Iterator it = this.widgets.iterator();
        while (it.hasNext()) {
            ConstraintWidget constraintWidget = (ConstraintWidget)it.next();
            ArrayList arrayList = chainRun.widgets;
            // The contains check keeps a widget from being listed twice in the target run.
            if(!arrayList.contains(constraintWidget))
                arrayList.add(constraintWidget);
            int i10 = chainRun.id;
            // Orientation 0 sets the horizontal group, and any other value sets the vertical
            // group.
            if (orientation == 0)
                constraintWidget.horizontalGroup = i10;
            else
                constraintWidget.verticalGroup = i10;
        }
        this.lastChainId = chainRun.id;
    }

    @Override
    public String toString() {
        StringBuilder sb2 = new StringBuilder();
        int i10 = this.orientation;
        // Orientations 0, 1 and 2 print as Horizontal, Vertical and Both; any other value prints
        // OrientationLabels.otherOrientation.
        String strAppendIntAndString = LogHelpers.appendIntAndBuild(sb2
                .append(i10 == 0 ? "Horizontal"
        : i10 == 1 ? "Vertical" : i10 == 2 ? "Both" : OrientationLabels.otherOrientation)
        .append(" [")
        , this.id, "] <");
        Iterator it = this.widgets.iterator();
        while (it.hasNext()) {
            // Each widget's debug name is appended after a single space.
            strAppendIntAndString =
                    StringBuilders.concat(strAppendIntAndString, " ")
                    .append(((ConstraintWidget)it.next()).getDebugName())
                    .toString();
        }
        return TextFormat.appendSuffix(strAppendIntAndString, " >");
    }

}

// Stands in for ConstraintLayout core's BasicMeasure.Measure under R8's name (behaviours as ints): what a measurer is asked and answers.
package measure;

public final class Measurement {
    public int horizontalBehavior;
    public int verticalBehavior;
    public int horizontalDimension;
    public int verticalDimension;
    public int measuredWidth;
    public int measuredHeight;
    public int measuredBaseline;
    public boolean measuredHasBaseline;
    public boolean measuredNeedsSolverPass;
    public int measureStrategy;
}

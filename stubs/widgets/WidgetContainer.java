// Stands in for ConstraintLayout core's ConstraintWidgetContainer as the code reads it under R8's name: children, the measure pass and the dependency graph flag.
package widgets;

import java.util.ArrayList;

public class WidgetContainer extends Widget {
    public final ArrayList<Widget> children = new ArrayList<>();
    public final DependencyGraph dependencyGraph = new DependencyGraph();
    public int pass;

    /** The stand-in has no solver: laying out again only flags the graph for rebuilding. */
    public void layout() {
        dependencyGraph.needBuildGraph = true;
    }

    public static final class DependencyGraph {
        public boolean needBuildGraph = true;
    }
}

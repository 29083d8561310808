// Stands in for resources.labels.OrientationLabels, a holder of hidden literals under a borrowed package; the hidden text is not known, so the field holds its own name
package resources.labels;

public final class OrientationLabels {
    public static final String otherOrientation = "otherOrientation";

    private OrientationLabels() {
    }
}

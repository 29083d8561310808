// Stands in for Facebook's com.facebook.appevents.ml.Model under R8's name (facebook-core 17 keeps its constructor and key mapping private).
package model;

import java.util.HashMap;
import java.util.Map;

public final class Model {
    /** The file's weight names and the names the model reads them under (facebook-core 17's mapping). */
    public static final HashMap<String, String> keyMapping = new HashMap<>();

    /** The weights the model is built from; one missing fails the build as in facebook-core. */
    private static final String[] REQUIRED = {
        "embed.weight", "convs.0.weight", "convs.1.weight", "convs.2.weight",
        "convs.0.bias", "convs.1.bias", "convs.2.bias", "fc1.weight", "fc2.weight", "fc1.bias", "fc2.bias"
    };

    static {
        keyMapping.put("embedding.weight", "embed.weight");
        keyMapping.put("dense1.weight", "fc1.weight");
        keyMapping.put("dense2.weight", "fc2.weight");
        keyMapping.put("dense3.weight", "fc3.weight");
        keyMapping.put("dense1.bias", "fc1.bias");
        keyMapping.put("dense2.bias", "fc2.bias");
        keyMapping.put("dense3.bias", "fc3.bias");
    }

    public final Map<String, Tensor> weights;

    public Model(Map<String, Tensor> weights) {
        for (String name : REQUIRED) {
            if (weights.get(name) == null) {
                throw new IllegalStateException("Required value was null.");
            }
        }
        this.weights = weights;
    }
}

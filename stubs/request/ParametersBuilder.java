// Stands in for request.ParametersBuilder, an R8 name that no served artifact holds: the entries map that app.core.DataHolder kind 21 records actions in.
package request;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ParametersBuilder {
    public final Map<String, Object> entries = new LinkedHashMap<>();
}

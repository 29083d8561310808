package app.ui.actions;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The values that app.core.DataHolder kind 21 records, by name.
 */
public final class ProviderHolder {
    public final Map<String, String> values = new LinkedHashMap<>();
}

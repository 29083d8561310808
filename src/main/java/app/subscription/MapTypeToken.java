package app.subscription;

import com.google.gson.reflect.TypeToken;
import java.util.Map;

/** Gson's type of a JSON object read as a map (BillingPlan.getTitle reads a sku's JSON this way). */
final class MapTypeToken extends TypeToken<Map<String, Object>> {}

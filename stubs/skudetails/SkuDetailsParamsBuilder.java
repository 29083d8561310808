// Stand-in for Play Billing's SkuDetailsParams.Builder as the app's build named it.
package skudetails;

import java.util.List;

public final class SkuDetailsParamsBuilder {
    public List<String> skuList;
    public String skuType;
}

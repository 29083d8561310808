// Stand-in for Play Billing's QueryProductDetailsParams.Builder as the app's build named it.
package query;

public final class ProductDetailsParamsBuilder {
    public Object productList;
}

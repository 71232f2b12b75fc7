// Stand-in for Play Billing's QueryProductDetailsParams.Product.Builder (placed in app.*).
package app.billing.product;

public final class ProductBuilder {
    public Object productId;
    public Object productType;

    public ProductBuilder(Object unused) {
    }
}

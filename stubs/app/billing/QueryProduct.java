// Stand-in for Play Billing's QueryProductDetailsParams.Product (placed in app.*).
package app.billing;

import app.billing.product.ProductBuilder;

public final class QueryProduct {
    public final String productId;
    public final String productType;

    public QueryProduct(ProductBuilder builder) {
        this.productId = (String) builder.productId;
        this.productType = (String) builder.productType;
    }
}

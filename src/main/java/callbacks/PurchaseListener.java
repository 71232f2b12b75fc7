// App callback given to the billing client as its purchases-updated listener (kind 23:
// owner is the PaymentsManagerWrapper). The billing stand-in never reports an update.
package callbacks;

public final class PurchaseListener {
    public final Object owner;
    public final int kind;

    /**
     * Both values are kept as final fields, and this constructor is the class's only member beyond
     * them.
     */
    public PurchaseListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}

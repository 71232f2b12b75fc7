// Stand-in for Play Billing's BillingFlowParams.Builder (placed in app.*).
package app.billing.flow;

public final class FlowParamsBuilder {
    public Object params;

    public FlowParamsBuilder setParams(Object params) {
        this.params = params;
        return this;
    }
}

// Stand-in for dagger.hilt.android.internal.managers.ApplicationComponentManager: builds the
// application component once from the supplier and keeps it.
package dagger.hilt.android.internal.managers;

public class ApplicationComponentManager {
    private final ComponentSupplier supplier;
    private volatile Object component;

    public ApplicationComponentManager(ComponentSupplier supplier) {
        this.supplier = supplier;
    }

    public Object generatedComponent() {
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    component = supplier.get();
                }
            }
        }
        return component;
    }
}

// Stand-in for dagger.hilt.internal.GeneratedComponentManager.
package components;

public interface GeneratedComponentManager {
    Object generatedComponent();
}

// Stand-in for dagger.hilt.internal.GeneratedComponentManager.
package dagger.hilt.internal;

public interface GeneratedComponentManager {
    Object generatedComponent();
}

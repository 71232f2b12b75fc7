// Stand-in for dagger.hilt.internal.GeneratedComponentManagerHolder / GeneratedComponentManager.
package app.components;

public interface ComponentHolder {
    Object generatedComponent();
}

// Stand-in for com.google.firebase.components.ComponentFactory.
package components;

public interface InstanceFactory {
    Object create(DependencyContainer container);
}

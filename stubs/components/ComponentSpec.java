// Stand-in for com.google.firebase.components.Component: factory builds its instance.
package components;

public class ComponentSpec {
    public final InstanceFactory factory;

    public ComponentSpec(InstanceFactory factory) { this.factory = factory; }
}

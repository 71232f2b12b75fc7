// Stand-in for com.google.firebase.components.Component: factory builds its instance.
package com.google.firebase.components;

public class Component {
    public final ComponentFactory factory;

    public Component(ComponentFactory factory) { this.factory = factory; }
}

// Stand-in for a Glide factory helper holding its owner (R8 kind-switch, kind 13).
package registry;

public class TypedHolder {
    public final Object owner;
    public final int kind;

    public TypedHolder(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}

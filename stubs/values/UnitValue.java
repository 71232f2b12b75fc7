// Stand-in for kotlin.Unit under an invented name.
package values;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {}

    @Override
    public String toString() { return "kotlin.Unit"; }
}

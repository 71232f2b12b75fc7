// Stand-in for kotlin.Unit under an R8 name.
package qa;

public final class e_2 {
    public static final e_2 a = new e_2();

    private e_2() {}

    @Override
    public String toString() { return "kotlin.Unit"; }
}

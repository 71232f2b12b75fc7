// Stand-in for androidx.work.Logger (R8 name): a() = Logger.get().
package androidx.work;

public final class r_2 {
    private static final r_2 INSTANCE = new r_2();

    public static r_2 a() { return INSTANCE; }
}

// Stand-in for io.reactivex TrampolineScheduler (R8 name): runs work at once on the caller.
package ka;

public final class r_2 extends ca.d_2 {
    @Override
    public ca.c_2 a() {
        return new ca.c_2(null);
    }
}

// Stand-in for io.reactivex Schedulers (R8 name): a = computation(); here timed work runs on the
// main looper.
package na;

public final class e_2 {
    public static final ca.d_2 a = new ca.d_2();
}

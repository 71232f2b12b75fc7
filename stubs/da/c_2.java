// Stand-in for io.reactivex AndroidSchedulers (R8 name): a = mainThread().
package da;

public final class c_2 {
    public static final ca.d_2 a = new ca.d_2();
}

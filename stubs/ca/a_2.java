// Stand-in for io.reactivex Flowable (R8 name): a = bufferSize().
package ca;

public final class a_2 {
    public static final int a = 128;
}

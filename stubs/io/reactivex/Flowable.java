// Stand-in for io.reactivex.Flowable: bufferSize() is the default buffer size.
package io.reactivex;

public abstract class Flowable {
    public static int bufferSize() {
        return 128;
    }
}

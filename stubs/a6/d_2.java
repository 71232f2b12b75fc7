// Stand-in for Play Core's review request runnable (R8 name). With no Play Store service to call,
// running it fails the request.
package a6;

import com.google.android.play.core.review.ReviewException;

public final class d_2 implements Runnable {
    public final Object service;
    public final j6.g_2 source;
    public final int kind;

    public d_2(Object service, j6.g_2 source, j6.g_2 source2, int kind) {
        this.service = service;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        source.a.j(new ReviewException());
    }
}

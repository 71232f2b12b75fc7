// Stand-in for Play Core's ReviewManager (as ReviewManagerFactory.create builds it): reviewService
// is the review service, handler a main-thread handler.
package com.google.android.play.core.review;

import android.os.Handler;
import android.os.Looper;

public final class ReviewManager {
    public final Object reviewService;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ReviewManager(ReviewService service) {
        this.reviewService = service;
    }
}

// Stand-in for com.google.android.play.core.review.ReviewException.
package com.google.android.play.core.review;

/**
 * Always one fixed message and no error code, unlike Play Core's ReviewException.
 */
public class ReviewException extends Exception {
    public ReviewException() {
        super("Review request failed: Play Store not available");
    }
}

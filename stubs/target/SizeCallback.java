// Stand-in for com.bumptech.glide.request.target.SizeReadyCallback.
package target;

public interface SizeCallback {
    void onSizeReady(int width, int height);
}

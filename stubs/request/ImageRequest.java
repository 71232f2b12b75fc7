// Stand-in for com.bumptech.glide.request.SingleRequest as a size callback: records the size it
// is given.
package request;

import target.SizeCallback;

public class ImageRequest implements SizeCallback {
    public int width = -1;
    public int height = -1;

    @Override
    public void onSizeReady(int width, int height) {
        this.width = width;
        this.height = height;
    }
}

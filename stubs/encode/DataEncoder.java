// Stand-in for Glide's Encoder<T>.
package encode;

import java.io.File;

public interface DataEncoder {
    boolean writeStreamToFile(Object data, File file, EncodeOptions options);
}

// Stand-in for Glide's FileLoader.FileOpener<ParcelFileDescriptor> (invented name).
package files;

import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface FileOpener {
    ParcelFileDescriptor openFileDescriptor(File file) throws FileNotFoundException;

    void close(Object data) throws IOException;

    Class<?> getResourceClass();
}

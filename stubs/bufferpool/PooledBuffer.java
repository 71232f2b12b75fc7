// Stand-in for a pooled byte buffer kept by MultiTypeHandler's buffer queue.
package bufferpool;

public class PooledBuffer {
    public final byte[] data = new byte[64 * 1024];
}

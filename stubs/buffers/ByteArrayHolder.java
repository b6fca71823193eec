// Stands in for the byte buffer holder the app's MultiStateHolder reads into.
package buffers;

public final class ByteArrayHolder {
    public final byte[] data;

    public ByteArrayHolder(int size) {
        this.data = new byte[size];
    }
}

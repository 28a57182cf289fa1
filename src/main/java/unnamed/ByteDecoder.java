/*
 * A static helper that cannot be instantiated; decode hands back the very array it was given.
 */
package unnamed;

/**
 * Called by StringConstants for each of its hidden strings. No decoder is written here: the bytes
 * go back as they came, and the key is not used.
 */
public final class ByteDecoder {

    private ByteDecoder() {
    }

    public static byte[] decode(byte[] data, String key) {

        return data;
    }
}

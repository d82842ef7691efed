/*
 * Reads into the buffer and returns a count, as InputStream.read does.
 */
package streams;

import java.io.IOException;

public interface InputSide {
    int read(byte[] buffer) throws IOException;
}

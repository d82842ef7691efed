/*
 * Writes a whole buffer to some destination and may fail with IOException.
 */
package streams;

import java.io.IOException;

public interface OutputSide {
    void write(byte[] buffer) throws IOException;
}

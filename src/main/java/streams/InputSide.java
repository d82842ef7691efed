package streams;

import java.io.IOException;

public interface InputSide {
    // Returns the count of bytes read, or -1 at the end.
    int read(byte[] buffer) throws IOException;
}

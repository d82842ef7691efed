/*
 * Input side that hands each read straight to the source InputSide and returns its count
 * unchanged, including end-of-stream results.
 */
package connection;

import java.io.IOException;

import session.Session;

import streams.InputSide;

public class SessionInput implements InputSide {
    private final InputSide source;

    public SessionInput(Session session, InputSide source, long length) {
        this.source = source;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        return source.read(buffer);
    }
}

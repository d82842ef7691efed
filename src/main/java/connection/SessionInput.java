package connection;

import java.io.IOException;

import session.Session;

import streams.InputSide;

public class SessionInput implements InputSide {
    public final Session session;
    private final InputSide source;
    // -1 when the length is not known.
    public final long length;

    public SessionInput(Session session, InputSide source, long length) {
        this.session = session;
        this.source = source;
        this.length = length;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        return source.read(buffer);
    }
}

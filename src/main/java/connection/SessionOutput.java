package connection;

import java.io.IOException;

import session.Session;

import streams.OutputSide;

public class SessionOutput implements OutputSide {
    public final Session session;
    private final OutputSide sink;
    // -1 when the length is not known.
    public final long length;

    public SessionOutput(Session session, OutputSide sink, long length) {
        this.session = session;
        this.sink = sink;
        this.length = length;
    }

    @Override
    public void write(byte[] buffer) throws IOException {
        sink.write(buffer);
    }
}

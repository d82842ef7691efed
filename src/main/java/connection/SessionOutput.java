/*
 * Output side that hands each buffer unchanged to the wrapped sink; any IOException from the sink
 * reaches the caller.
 */
package connection;

import java.io.IOException;

import session.Session;

import streams.OutputSide;

public class SessionOutput implements OutputSide {
    private final OutputSide sink;

    public SessionOutput(Session session, OutputSide sink, long length) {
        this.sink = sink;
    }

    @Override
    public void write(byte[] buffer) throws IOException {
        sink.write(buffer);
    }
}

/*
 * Adapts a java.io InputStream and OutputStream pair to the DuplexStream interfaces through method
 * references. Every input or output side shares the same underlying stream and its position. A
 * read returns -1 once the input stream is exhausted.
 */
package net;

import java.io.InputStream;
import java.io.OutputStream;

import streams.DuplexStream;
import streams.InputSide;
import streams.OutputSide;

public class Transport {
    private final InputStream in;
    private final OutputStream out;

    public Transport(InputStream in, OutputStream out) {
        this.in = in;
        this.out = out;
    }

    public DuplexStream streams() {
        return new DuplexStream() {
            @Override
            public InputSide input() {
                return in::read;
            }

            @Override
            public OutputSide output() {
                return out::write;
            }
        };
    }
}

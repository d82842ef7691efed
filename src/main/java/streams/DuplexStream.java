/*
 * Supplies an input side and an output side for one two-way connection.
 */
package streams;

public interface DuplexStream {
    InputSide input();

    OutputSide output();
}

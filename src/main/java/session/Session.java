/*
 * Wraps the Transport that a session's streams read from and write to.
 */
package session;

import net.Transport;

public class Session {
    public final Transport transport;

    public Session(Transport transport) {
        this.transport = transport;
    }
}

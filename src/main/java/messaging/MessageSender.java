/*
 * Empty class with no fields or methods; instances differ only by identity.
 */
package messaging;

public class MessageSender {
}

/*
 * Empty class whose instances carry no state beyond their type and identity.
 */
package emoji;

public class SpanFactory {
}

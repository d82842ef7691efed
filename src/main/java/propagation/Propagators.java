/*
 * Empty class whose instances are passed around as an opaque propagators value.
 */
package propagation;

public class Propagators {
}

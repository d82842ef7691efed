/*
 * Empty class with no state or behaviour; an instance carries only its type.
 */
package common;

public class StatusSource {
}

/*
 * Empty class with no fields; instances are told apart only by identity.
 */
package recycler;

public class ItemInfo {
}

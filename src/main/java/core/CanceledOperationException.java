/*
 * Checked exception with no message or cause, marking an operation as canceled.
 */
package core;

public class CanceledOperationException extends Exception {
}

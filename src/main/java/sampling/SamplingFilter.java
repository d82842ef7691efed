/*
 * Single-constant enum: DEFAULT is the only sampling filter value.
 */
package sampling;

public enum SamplingFilter {
    DEFAULT
}

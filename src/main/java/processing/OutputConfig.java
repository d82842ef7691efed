/*
 * Holds an output's target bit mask, whose bits TargetNames turns into names.
 */
package processing;

public class OutputConfig {
    public final int targets;

    public OutputConfig(int targets) {
        this.targets = targets;
    }
}

package processing;

public class OutputConfig {
    // Bits of the use cases the output serves: 1 preview, 2 video capture, 4 image capture.
    public final int targets;

    public OutputConfig(int targets) {
        this.targets = targets;
    }
}

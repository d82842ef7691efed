package delays;

import java.time.Duration;

public final class DelayDefaults {
    public static final Duration DEFAULT = Duration.ofSeconds(1);
}

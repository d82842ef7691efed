/*
 * Mutable defaults for assembling a TracerProvider: the system clock, a new Random, empty
 * immutable resource and limit maps, and the DEFAULT sampler. It also starts with an empty
 * growable processor list and a configurator whose build yields an empty map.
 */
package tracing;

import common.ValueBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import sampling.SamplingFilter;

import timing.Clock;
import timing.SystemClock;

public class TracerProviderBuilder {
    public Clock clock = SystemClock.INSTANCE;
    public Random idGenerator = new Random();
    public Map<String, Object> resource = Map.of();
    public Map<String, Object> limits = Map.of();
    public SamplingFilter sampler = SamplingFilter.DEFAULT;
    public List<Object> processors = new ArrayList<>();
    public ValueBuilder configurator = new ValueBuilder(0);
}

/*
 * Immutable container for a tracer setup: clock, random id generator, resource and limit maps,
 * sampler, processor list and configuration map. The constructor stores each argument without
 * copying or checking it. Later changes to a passed list or map therefore show through this
 * provider.
 */
package tracing;

import java.util.List;
import java.util.Map;
import java.util.Random;

import sampling.SamplingFilter;

import timing.Clock;

public class TracerProvider {
    public final Clock clock;
    public final Random idGenerator;
    public final Map<String, Object> resource;
    public final Map<String, Object> limits;
    public final SamplingFilter sampler;
    public final List<Object> processors;
    public final Map<String, Object> configuration;

    public TracerProvider(Clock clock, Random idGenerator, Map<String, Object> resource, Map<String, Object> limits, SamplingFilter sampler, List<Object> processors, Map<String, Object> configuration) {
        this.clock = clock;
        this.idGenerator = idGenerator;
        this.resource = resource;
        this.limits = limits;
        this.sampler = sampler;
        this.processors = processors;
        this.configuration = configuration;
    }
}

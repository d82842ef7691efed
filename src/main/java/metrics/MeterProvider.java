/*
 * Immutable container for a meter setup: registrations, readers, producers, clock, sampling filter
 * and configuration map, all stored by reference. readers is an IdentityHashMap, so two reader
 * keys that are equal but distinct objects stay separate entries.
 */
package metrics;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import sampling.SamplingFilter;

import timing.Clock;

public class MeterProvider {
    public final List<Object> registrations;
    public final IdentityHashMap<Object, Object> readers;
    public final List<Object> producers;
    public final Clock clock;
    public final SamplingFilter samplingFilter;
    public final Map<String, Object> configuration;

    public MeterProvider(List<Object> registrations, IdentityHashMap<Object, Object> readers, List<Object> producers, Clock clock, SamplingFilter samplingFilter, Map<String, Object> configuration) {
        this.registrations = registrations;
        this.readers = readers;
        this.producers = producers;
        this.clock = clock;
        this.samplingFilter = samplingFilter;
        this.configuration = configuration;
    }
}

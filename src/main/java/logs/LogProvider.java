/*
 * Immutable bundle of what log handling needs: a clock, a limits factory, the processor list and
 * one composite exporter. Each argument is stored as given, so nulls and shared lists pass through
 * unchecked.
 */
package logs;

import defaults.DefaultFactory;

import java.util.List;

import logexport.CompositeProcessor;

import timing.Clock;

public class LogProvider {
    public final Clock clock;
    public final DefaultFactory limits;
    public final List<Object> processors;
    public final CompositeProcessor exporter;

    public LogProvider(Clock clock, DefaultFactory limits, List<Object> processors, CompositeProcessor exporter) {
        this.clock = clock;
        this.limits = limits;
        this.processors = processors;
        this.exporter = exporter;
    }
}

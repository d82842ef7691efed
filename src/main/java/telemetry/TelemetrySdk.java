/*
 * Top-level bundle of the tracer, meter and log providers and the propagators. Each is stored by
 * reference as given, so a provider passed in is exactly the object read back later.
 */
package telemetry;

import logs.LogProvider;

import metrics.MeterProvider;

import propagation.Propagators;

import tracing.TracerProvider;

public class TelemetrySdk {
    public final TracerProvider tracerProvider;
    public final MeterProvider meterProvider;
    public final LogProvider logProvider;
    public final Propagators propagators;

    public TelemetrySdk(TracerProvider tracerProvider, MeterProvider meterProvider, LogProvider logProvider, Propagators propagators) {
        this.tracerProvider = tracerProvider;
        this.meterProvider = meterProvider;
        this.logProvider = logProvider;
        this.propagators = propagators;
    }
}

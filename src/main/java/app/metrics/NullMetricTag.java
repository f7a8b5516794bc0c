/*
 * Stateless DataResponse marker shared through a single INSTANCE.
 */
package app.metrics;

public final class NullMetricTag implements DataResponse {
    public static final NullMetricTag INSTANCE = new NullMetricTag();
}

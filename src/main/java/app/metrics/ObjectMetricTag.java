/*
 * Another stateless DataResponse marker, exposed as a shared INSTANCE.
 */
package app.metrics;

public final class ObjectMetricTag implements DataResponse {
    public static final ObjectMetricTag INSTANCE = new ObjectMetricTag();
}

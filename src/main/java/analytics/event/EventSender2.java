/*
 * Declares the single operation for handing an analytics event onward.
 */
package analytics.event;

public interface EventSender2 {
    void sendEvent(AnalyticsEvent event);
}

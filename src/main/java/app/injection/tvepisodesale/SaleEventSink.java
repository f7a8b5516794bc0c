/*
 * Receives SaleTrackingEvent values one at a time through sendEvent.
 */
package app.injection.tvepisodesale;

import com.lorsatra.tv.episode.sale.SaleTrackingEvent;

public interface SaleEventSink {
  void sendEvent(SaleTrackingEvent event);
}

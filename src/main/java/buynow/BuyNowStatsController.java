/*
 * Sends a single BuyNowEvent to whatever analytics backs the implementation.
 */
package buynow;

import com.lorsatra.billing.buynow.BuyNowEvent;

public interface BuyNowStatsController {
   void sendEvent(BuyNowEvent event);
}

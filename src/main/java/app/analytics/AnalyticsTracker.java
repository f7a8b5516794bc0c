/*
 * Declares the analytics contract: generic and per-screen events, user properties, and dedicated
 * payment and subscription events that carry price and currency details.
 */
package app.analytics;

import android.content.Context;

import java.util.Map;

public interface AnalyticsTracker {
    void sendEvent(TrackingEvent trackingEvent);
    void setUserProperty(String key, String value);

    void sendAdWordsPaymentEvent(Context context, boolean withInApp);

    void sendKakaoSubscriptionEvent(String productId, double price, String currency, boolean isFreeTrial);

    void sendEvent(int fragmentCode, String category, Map<String, String> params);

}

/*
 * Records, for each tracking event, whether its tooltip was already shown.
 */
package app.local;

import analytics.TrackingEvent;

public interface TooltipShownStore {
    boolean getIsTooltipAlreadyShown(TrackingEvent event);
    void setIsTooltipAlreadyShown(TrackingEvent event, boolean shown);
}

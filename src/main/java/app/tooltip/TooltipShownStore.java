/*
 * Records, for each TrackingEvent, whether its tooltip has already been shown.
 */
package app.tooltip;

import analytics.TrackingEvent;

public interface TooltipShownStore {

    boolean getIsTooltipAlreadyShown(TrackingEvent trackingEvent);

    void setIsTooltipAlreadyShown(TrackingEvent trackingEvent, boolean value);

}

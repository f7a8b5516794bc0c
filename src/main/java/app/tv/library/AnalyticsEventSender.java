/*
 * Callback contract for reporting library cell clicks, cell focus and page entry to analytics.
 */
package app.tv.library;

public interface AnalyticsEventSender {
    void sendClickCell(String actionType, boolean isRelatedSection, TvLibraryCellStats cellStats);

    void sendEnterPage(String pathId);

    void sendFocusedCell(String actionType, TvLibraryCellStats cellStats);
}

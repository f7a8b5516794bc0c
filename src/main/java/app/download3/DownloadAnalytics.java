/*
 * Contract for download-tab analytics: one setter takes a DownloadTabEventModel, and the other
 * methods report tab entry and clicks on content ids.
 */
package app.download3;

public interface DownloadAnalytics {
    void setDefaultParams(DownloadTabEventModel downloadTabEventModel);

    void sendEnterDownloadTab();

    void sendClickPlayDownloadContent(String contentId);

    void sendClickDownloadSeasonContent(String contentId);

    void sendClickContentDetailItem(String contentId);
}

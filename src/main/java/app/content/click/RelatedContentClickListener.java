/*
 * Callback that receives a clicked related-content item's code, title, icon and flags as strings.
 */
package app.content.click;

public interface RelatedContentClickListener {
    void onClickRelatedContent(String contentCode, String title, String iconUrl, String isVideo, String isOverseas, String type);
}

/*
 * Declares the analytics events the browse screen reports. These cover cell clicks, exposures,
 * featuring-cell views and focus, pull to refresh, filter clicks, show more and profile clicks.
 * The interface extends CellExposureCallback, so an implementation receives single exposures
 * through onCellExposed. sendCellExposedEvent and sendOnView take no arguments, so whatever they
 * send must come from state the implementation keeps between calls.
 */
package app.browse;

import com.lorsatra.domain.cell.entity.relation.FilterRelation;
import com.lorsatra.domain.cell.entity.relation.Relation;

import app.exposure.CellExposureCallback;

public interface CellEventTracker extends CellExposureCallback {
    String getPath();
    void sendBrowseEvent(
            Relation relation,
            String section,
            String rowId,
            int cellIndex,
            int position,
            String diffStats,
            String cellTracks,
            String comment,
            int cellAmount,
            boolean likeCheck);
    /**
     * Re-declared from CellExposureCallback so exposure reports reach this tracker with their row
     * index, cell index and cell id.
     */
    @Override
    void onCellExposed(int rowIndex, int cellIndex, String cellId);
    void sendCellExposedEvent();
    void sendViewFeaturingCellEvent(int previousRowIndex, String previousRowTitle, String previousRowId, String previousRowSectionTitle, String cellId, String cellKey, String playType, float scrollYPixel);
    void sendFocusFeaturingCellEvent(int previousRowIndex, String previousRowTitle, String previousRowId, String previousRowSectionTitle, String cellId, String cellKey, boolean autoScrollFocusState);
    void sendPullToRefresh();
    void sendFilterClick(FilterRelation filterRelation);
    /**
     * Long positional list with many adjacent Strings and ints. Callers must keep the order,
     * because swapping rowIndex and cellIndex, or two titles, still compiles.
     */
    void sendClickCellStatsEvent(String relationId, String cellContentName, String contentType, int rowIndex, int cellIndex, String previousRowTitle, String previousRowId, String browseSectionTitle, String browseTabName, String rowId, String rowTitle, int cellAmount, boolean autoScrollFocusState);
    void sendShowMore(String rowId, String rowTitle, String rowSlug, int rowTrackIndex, String previousTitle, String browseSectionTitle);
    /**
     * likeCheck is a String here but a boolean in sendBrowseEvent.
     */
    void sendClickUserProfile(String rowId, String rowTitle, String likeCheck, String cellId, int cellIndex, String cellSlug);
    void sendOnView();
    void registerCellEventInformation();
}

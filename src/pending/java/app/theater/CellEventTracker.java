/*
 * Contract for reporting analytics events from the theater screens. It covers cell exposures,
 * clicks on each kind of cell, featuring-cell focus and view events, screen views, filter clicks
 * and pull-to-refresh. It extends CellExposureCallback, so a tracker can be passed to exposure
 * reporting directly. TheaterStatsControllerFactory supplies the instance.
 */
package app.theater;

import app.cell.HomeLargeCell;
import app.cell.JumboTronCell;
import app.cell.LandScapeCell;
import app.cell.RankCell;
import app.cell.TagLandScapeCell;
import app.exposure.CellExposureCallback;

import com.lorsatra.domain.cell.entity.cell.BundleSalesCell;
import com.lorsatra.domain.cell.entity.cell.EventBannerCell;
import com.lorsatra.wplay.core.dto.aiocontent.cell.CellInformation;
import com.lorsatra.wplay.core.dto.aiocontent.cell.RowInformation;
import com.lorsatra.domain.cell.entity.relation.Relation;

public interface CellEventTracker
extends CellExposureCallback {
    public String getEventPath();

    /**
     * Restates the CellExposureCallback method, with the row and cell positions and the row id of
     * the exposed cell.
     */
    @Override
    public void onCellExposed(int rowPosition, int cellPosition, String rowId);

    public void registerCellEventInformation();

    public void sendBundleSalesCellClickEvent(String action, BundleSalesCell cell, RowInformation rowInformation, CellInformation cellInformation, String label);

    /**
     * Takes cellInformation before rowInformation, unlike most click methods here. The two have
     * distinct types, so swapping them fails to compile.
     */
    public void sendCellClickEvent(String action, Relation relation, CellInformation cellInformation, RowInformation rowInformation, String label);

    public void sendCellExposedEvent();

    public void sendEventBannerCellClickEvent(String action, EventBannerCell cell, RowInformation rowInformation, CellInformation cellInformation, String label);

    /**
     * Unlike the click methods, featuring events take a position and the row and cell fields as
     * plain strings, plus a focused flag.
     */
    public void sendFocusFeaturingCellEvent(int position, String code, String title, String rowTitle, String rowId, String type, boolean focused);

    public void sendHomeLargeCellClickEvent(String action, HomeLargeCell cell, RowInformation rowInformation, CellInformation cellInformation, String label);

    public void sendJumboTronCellClickEvent(String action, JumboTronCell cell, RowInformation rowInformation, CellInformation cellInformation, String label);

    /**
     * Overloads the LandScapeCell variant below; the static type of the second argument picks
     * which one is called.
     */
    public void sendLandscapeCellClickEvent(String action, Relation relation, RowInformation rowInformation, CellInformation cellInformation, String label);

    public void sendLandscapeCellClickEvent(String action, LandScapeCell cell, RowInformation rowInformation, CellInformation cellInformation, String label);

    public void sendOnClickFilter(String filter);

    public void sendOnView(String screenName);

    public void sendPlayingCellClickEvent(String action, Relation relation, RowInformation rowInformation, CellInformation cellInformation, String label);

    public void sendPullToRefresh();

    public void sendRankCellClickEvent(String action, RankCell cell, RowInformation rowInformation, CellInformation cellInformation, String label);

    /**
     * Also takes cell information before row information, and has no action or label parameters.
     */
    public void sendRelationActionEvent(Relation relation, CellInformation cellInformation, RowInformation rowInformation);

    public void sendTagLandscapeCellClickEvent(String action, TagLandScapeCell cell, RowInformation rowInformation, CellInformation cellInformation, String label);

    /**
     * Carries a media type and a float progress where the focus variant carries a focused flag.
     */
    public void sendViewFeaturingCellEvent(int position, String code, String title, String rowTitle, String rowId, String type, String mediaType, float progress);
}

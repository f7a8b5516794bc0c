/*
 * Receives theater screen events: filter changes and filter clicks, cell and banner clicks with
 * the cell id, position in the row, relation and source page, and page views.
 */
package app.theater2;

import com.lorsatra.domain.cell.entity.relation.Relation;

public interface TheaterEventTracker {
    void sendOnChangeFilter(String paramName, String paramValue);

    void sendOnClickCell(String cellId, int positionInRow, String cellTypeName, String cellTypeTitle, Relation relation, String fromPage);

    void sendOnClickClickBanner(String cellId, int positionInRow, String cellTypeTitle, Relation relation, String fromPage);

    void sendOnClickFilter(String title);

    void sendOnView(String fromPage);
}

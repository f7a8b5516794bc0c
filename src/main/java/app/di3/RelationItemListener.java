/*
 * Merges the relation-click and history-clear callbacks into one listener type, so a single
 * implementation can be passed wherever either callback is needed; both methods are re-declared
 * with unchanged signatures.
 */
package app.di3;

import com.lorsatra.wplay.core.dto.aiocontent.cell.CellInformation;
import com.lorsatra.wplay.core.dto.aiocontent.cell.RowInformation;
import com.lorsatra.domain.cell.entity.relation.Relation;

import app.ui.adapter.HistoryClearListener;
import cell3.RelationClickListener;

public interface RelationItemListener extends RelationClickListener, HistoryClearListener {
   @Override
   void onClick(Relation relation, RowInformation rowInformation, CellInformation cellInformation);

   @Override
   void onClickHistoryClear();
}

/*
 * Event-reporting contract for the list detail page: setDefaultParams takes the list type and id,
 * and the other methods report page entry, cell clicks, keep and meh taps, shares, play-all and
 * shuffle actions.
 */
package app.list.detail;

import com.lorsatra.domain.cell.entity.relation.Relation;

public interface ListDetailEventSender {
    void setDefaultParams(String listType, String listId);

    void sendEnterDetailPage();

    void sendClickCell(String targetUnit, int targetOrder, String targetUuid, Relation relation);

    void sendClickKeepButton(String targetUnit, String targetType, boolean isCompleted);

    void sendPlayAll();

    void sendPlayShuffle();

    void sendClickKeepListButton();

    void sendClickMehButton(String targetUnit, String targetType, boolean isCompleted);

    void sendClickShare(String targetUnit, String targetType, String targetUuid);
}

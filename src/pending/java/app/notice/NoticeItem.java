/*
 * Read-only view of one notice: id, display texts, cell and notification types, humanized received
 * time, relation and status.
 */
package app.notice;

import com.lorsatra.domain.cell.entity.relation.Relation;

public interface NoticeItem {
    String getAltText();

    String getCellType();

    String getHumanizedReceivedAt();

    String getId();

    String getNotificationType();

    Relation getRelation();

    NotificationStatus getStatus();

    String getSubtitle();

    String getTitle();
}

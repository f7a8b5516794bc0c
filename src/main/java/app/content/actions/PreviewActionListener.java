/*
 * Click callbacks from a content preview header: main and sub buttons, more-information, tags,
 * banners, preview buttons and version selectors. Most of them pass a type value taken from the
 * header classes, so one handler can branch on which control was pressed.
 */
package app.content.actions;

import com.lorsatra.domain.cell.entity.cell.BannerCell;
import com.lorsatra.domain.cell.entity.relation.Relation;

import app.content.detail.ActionButton;
import app.content.detail.ContentDetailHeader;
import app.content.detail.ContentDetailHeaderMainButton;

public interface PreviewActionListener {
    void handleMainButtonClick(ContentDetailHeaderMainButton.ButtonType type);

    void handleMoreInformationClick();

    void handleTagClick(String type);

    void handleBannerClick(Relation info, BannerCell.Stats type);

    void handelPreviewClick(ContentDetailHeader.PreviewButton.PreviewButtonType type);

    void handleSelectorClick(ContentDetailHeader.VersionSelector.VersionSelectorType type);

    void handleSubButtonClick(ActionButton type);
}

/*
 * Contract for taps on a content detail screen: each method gets the codes, context strings or
 * cell item of what was tapped, while sorting passes a SortOrder, "show more" a NavDestination,
 * and the subscribe banner nothing.
 */
package app.detail.actions;

import app.contentdetail2.SortOrder;

import app.content.click.NavDestination;

public interface ContentClickListener {

    void onClickProfile(String profileCode, String title);

    void onClickCredit(String title, String code);

    void onClickShowMore(NavDestination destination);

    void onClickPopularList(String code, String context_id, String group_data);

    void onClickEpisodeSort(SortOrder sortOrder);

    void onClickRelatedContent(String code, String context_id, String context_code, String context_meta, String meta, String meta_title);

    void onClickSubscribeBanner();

    void onClickExtraVideo(CellItem.ExtraVideo video);

    void onClickCommentShowMore(String code);

    void onClickDownloadEpisode(CellItem.Episode episode);

    void onClickRelatedPackage(CellItem.RelatedPackage relatedPackage);

    void onClickEpisodeCell(CellItem.Episode episode2, boolean isSelected);
}

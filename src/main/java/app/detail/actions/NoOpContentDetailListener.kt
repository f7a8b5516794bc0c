/*
 * Supplies a ContentClickListener whose every callback has an empty body, so it can be passed
 * wherever a listener is required but clicks should cause nothing to happen. As an object, one
 * shared instance serves all callers and holds no state.
 */
package app.detail.actions

import app.content.click.NavDestination
import app.contentdetail2.SortOrder

/** 아무 동작도 하지 않는 기본 콘텐츠 상세 리스너입니다. */
object NoOpContentDetailListener : ContentClickListener {
    override fun onClickCredit(personId: String, name: String) {
    }

    override fun onClickCommentShowMore(content: String) {
    }

    override fun onClickDownloadEpisode(episode: CellItem.Episode) {
    }

    override fun onClickExtraVideo(extraVideo: CellItem.ExtraVideo) {
    }

    override fun onClickEpisodeCell(episode: CellItem.Episode, isDownloaded: Boolean) {
    }

    override fun onClickEpisodeSort(sortType: SortOrder) {
    }

    override fun onClickProfile(userCode: String, userName: String) {
    }

    /**
     * All six identifiers are accepted and dropped; nothing is checked or forwarded.
     */
    override fun onClickRelatedContent(
        contentCode: String,
        cellIndex: String,
        cellType: String,
        relationType: String,
        relationId: String,
        remyId: String,
    ) {
    }

    override fun onClickPopularList(cellType: String, relationId: String, relationType: String) {
    }

    override fun onClickRelatedPackage(packages: CellItem.RelatedPackage) {
    }

    override fun onClickSubscribeBanner() {
    }

    override fun onClickShowMore(contentDetailInformationShowMore: NavDestination) {
    }
}

/*
 * Holds the immutable state of a content detail page: headers, tab selection, user actions, three
 * tabs, episode sort order, a theater flag and counts. Each update method returns a new instance
 * through copy and leaves the receiver unchanged. Parcelling is written by hand, so writeToParcel
 * and the private Parcel constructor must handle the fields in exactly the same order, and adding
 * or reordering a field means changing both.
 */
package com.lorsatra.wplay.ui.detail

import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.domain.content.entity.UserActions
import com.lorsatra.wplay.ui.detail.data.ContentDetailHeader
import com.lorsatra.wplay.ui.detail.data.ContentDetailTab
import com.lorsatra.wplay.ui.detail.data.ContentPageTabType
import com.lorsatra.wplay.ui.detail.data.SectionModel
import app.callback.SortOrder
import gf.DownloadState
import kotlinx.parcelize.parcelableCreator

data class DetailPageModel(
    val headerList: List<ContentDetailHeader>,
    val tabModel: ContentDetailTabModel,
    val userActions: UserActions,
    val informationTab: ContentDetailTab,
    val episodeTab: ContentDetailTab?,
    val relatedContentTab: ContentDetailTab,
    val episodeSortType: SortOrder,
    val isTheaterContent: Boolean,
    val commentCount: Int = 0,
    val episodeCount: Int = 0
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them. The header list comes first as a size
     * followed by that many headers, and episodeTab has a 0/1 presence flag, so a 0 gives null and
     * no tab is read.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt().let { count ->
            ArrayList<ContentDetailHeader>(count).apply {
                repeat(count) {
                    add(ContentDetailHeader.CREATOR.createFromParcel(parcel))
                }
            }
        },
        ContentDetailTabModel.CREATOR.createFromParcel(parcel),
        parcel.readParcelable<UserActions>(DetailPageModel::class.java.classLoader)!!,
        parcelableCreator<ContentDetailTab>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<ContentDetailTab>().createFromParcel(parcel),
        parcelableCreator<ContentDetailTab>().createFromParcel(parcel),
        SortOrder.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt()
    )

    fun setCurrentTab(
        tab: ContentPageTabType
    ): DetailPageModel = copy(tabModel = tabModel.copy(selectedTab = tab))

    /**
     * A header whose play spec type equals targetType gets the new download id and state
     * PREPARING, while other headers keep their values. A header with null downloadProgress keeps
     * null, so no id is recorded for it.
     */
    fun setMovieDownloadId(downloadId: String?, targetType: String?) = copy(
        headerList = ArrayList<ContentDetailHeader>(headerList.size).apply {
            headerList.forEach { header ->
                header.playSpec.run {
                    add(header.copy(playSpec =
                    copy(
                        downloadProgress = downloadProgress?.copy(
                            downloadId = if (targetType == type) downloadId else downloadProgress.downloadId,
                            downloadState = if (targetType == type) DownloadState.PREPARING else downloadProgress.downloadState
                        )
                    )))
                }
            }
        }
    )

    /**
     * The positional copy argument replaces only headerList, the first constructor parameter.
     */
    fun updateHeaderList(
        newHeaderList: List<ContentDetailHeader>
    ): DetailPageModel = copy(newHeaderList)

    /**
     * Swaps every PopularEpisodeSection in the information tab for the given one. Null sections
     * stay null, and a list with no such section is copied unchanged.
     */
    fun updatePopularEpisodeSection(section: SectionModel.PopularEpisodeSection): DetailPageModel =
        informationTab.sections?.map { if (it is SectionModel.PopularEpisodeSection) section else it }.let {
            copy(informationTab = informationTab.copy(sections = it))
        }

    fun updateUserAction(userActions: UserActions): DetailPageModel = copy(userActions = userActions)

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(headerList.size)
        headerList.forEach { header ->
            header.writeToParcel(out, flags)
        }
        tabModel.writeToParcel(out, flags)
        out.writeParcelable(userActions, flags)
        informationTab.writeToParcel(out, flags)
        // The 1 or 0 written here is the flag the constructor checks before reading a tab.
        if (episodeTab == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            episodeTab.writeToParcel(out, flags)
        }
        relatedContentTab.writeToParcel(out, flags)
        // Stored by enum name, so the constructor's valueOf throws if the name is not a current
        // SortOrder constant.
        out.writeString(episodeSortType.name)
        // Written as 1 or 0; on reading, any nonzero value becomes true.
        out.writeInt(if (isTheaterContent) 1 else 0)
        out.writeInt(commentCount)
        out.writeInt(episodeCount)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * Exposes CREATOR as a static field, where the Android Parcelable framework looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DetailPageModel> = object : Parcelable.Creator<DetailPageModel> {

            override fun createFromParcel(source: Parcel): DetailPageModel = DetailPageModel(source)

            override fun newArray(size: Int): Array<DetailPageModel?> = arrayOfNulls(size)
        }
    }
}

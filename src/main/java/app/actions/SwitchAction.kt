/*
 * Packs many small callbacks into one class. Each SwitchAction holds an integer id and two untyped
 * values, and invoke casts those values to the types that id expects and runs the matching action.
 * Most branches forward a cell or header item to a click handler, unregister a preferences or
 * LiveData listener, or build a paging source from a repository. Only ids 1, 2, 3 and 7 produce a
 * real result, and every other branch ends in Unit. The id and the order of first and second must
 * match what the chosen branch casts, or the cast throws when invoked.
 */
package app.actions

import android.content.SharedPreferences
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.browse.paging.BrowseLocalPagingSource
import app.detail.actions.CellItem
import app.detail.actions.ContentClickListener as ContentDetailCellEventListener
import com.lorsatra.domain.cell.entity.cell.BannerCell
import com.lorsatra.domain.cell.entity.cell.EventBannerCell
import com.lorsatra.domain.cell.entity.relation.ActionUrlRelation
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.wplay.tv.fragment.TvEditVirtualUserFragment
import com.lorsatra.wplay.ui.profileEdit.model.UserInputsHolder
import app.content.actions.PreviewActionListener
import app.content.detail.ActionButton
import app.content.detail.ContentDetailHeader
import app.navigation3.NavigationRequest
import remote.paging.ResumeRemotePagingSource
import remote.paging.WatchedRemotePagingSource
import app.repository.BrowseRepositoryImpl
import app.repository.ResumeRepositoryImpl
import app.repository.WatchedRepositoryImpl
import app.content.click.DetailSection
import content.info.SectionInformation
import app.theme.ScreenSize
import app.tv.main.MainMenu

// Runs one of several callbacks, chosen by id, on the two captured values
class SwitchAction(val id: Int, val first: Any?, val second: Any?) : () -> Any {
    /**
     * Casts happen only here, at call time, so a mismatched pair is not caught when the action is
     * built but when it runs.
     */
    override fun invoke(): Any {
        when (id) {
            0 -> (first as LiveData<Any?>).removeObserver(second as Observer<Any?>)
            1 -> {
                val repository = first as BrowseRepositoryImpl
                // Builds a new paging source on every call from the repository's scope, local
                // stores and databases, plus the string from second.
                return BrowseLocalPagingSource(
                    repository.trackScope,
                    3,
                    repository.local,
                    repository.partyLocalDataSource,
                    repository.database,
                    repository.partyDatabase,
                    (second as String)
                )
            }

            2 ->
                return ResumeRemotePagingSource(
                    (first as ResumeRepositoryImpl).remote,
                    (second as String)
                )

            3 ->
                return WatchedRemotePagingSource(
                    (first as WatchedRepositoryImpl).remote,
                    (second as String)
                )

            4 -> (first as ((ActionButton) -> Unit)).invoke(second as ActionButton)
            5 -> (first as (ActionUrlRelation) -> Unit).invoke(second as ActionUrlRelation)
            6 -> (first as ((ContentDetailHeader.VersionSelector.VersionSelectorType) -> Unit)).invoke(
                (second as ContentDetailHeader.VersionSelector).type
            )

            // Returns a Float for the header. A backdrop thumbnail yields 0.65 on MEDIUM or larger
            // screens and 0.75 on smaller ones, and any other thumbnail yields 1. For example, a
            // backdrop on a screen below MEDIUM returns 0.75.
            7 -> return if ((first as ContentDetailHeader).thumbnail is ContentDetailHeader.Thumbnail2.BackDrop) {
                if (second as ScreenSize >= ScreenSize.MEDIUM)
                    0.65f
                else
                    0.75f
            } else 1f
            8 ->
            (
                    (first as PreviewActionListener).handelPreviewClick(
                        second as ContentDetailHeader.PreviewButton.PreviewButtonType
                    )
                    )

            9 ->
                (first as (EventBannerCell?) -> Unit).invoke((second as ContentDetailHeader).eventBannerCell)

            10 -> (first as (CellItem.AdditionalSource) -> Unit).invoke(second as CellItem.AdditionalSource)
            // The same Banner is cast twice so that both its relation and stats are passed.
            11 -> (first as ((Relation?, BannerCell.Stats?) -> Unit)).invoke(
                (second as CellItem.Banner).relation,
                (second as CellItem.Banner).stats,
            )

            // Hands only the comment text, possibly null, to the callback rather than the whole
            // cell.
            12 -> (first as (String?) -> Unit).invoke((second as CellItem.BestComment).content)
            13 -> (first as (CellItem.ExtraVideo) -> Unit).invoke(second as CellItem.ExtraVideo)
            // Passes the three PopularList fields in the order cellType, relationId, relationType,
            // and the callback's parameters must follow that order.
            14 -> (first as ((String?, String?, String?) -> Unit))
                .invoke(
                    (second as CellItem.PopularList).cellType,
                    (second as CellItem.PopularList).relationId,
                    (second as CellItem.PopularList).relationType,
                )

            15 -> (first as (CellItem.RelatedPackage) -> Unit).invoke(second as CellItem.RelatedPackage)
            16 -> (first as SharedPreferences)
                .unregisterOnSharedPreferenceChangeListener(second as SharedPreferences.OnSharedPreferenceChangeListener)

            17 -> (first as ContentDetailCellEventListener).onClickShowMore((second as DetailSection.Credits).showMore)
            18 -> {
                // Unlike ids 17, 19 and 20, first is the section and second is the listener here,
                // and the listener is called only when showMore is not null.
                val row = first as DetailSection.PopularEpisodes
                val listener = second as ContentDetailCellEventListener
                val showMore = row.showMore
                if (showMore != null) {
                    listener.onClickShowMore(showMore)
                }
            }

            19 -> (first as ContentDetailCellEventListener).onClickShowMore((second as (DetailSection.FriendComments)).showMore)
            // Reads the StateFlow's value when invoked, so the sort type sent is the current one,
            // not the one at construction.
            20 -> (first as ContentDetailCellEventListener).onClickEpisodeSort(
                (second as SectionInformation.EpisodesInformation).episodeSortTypeStateFlow.value,
            )

            // Ids 21 to 26 do the same as 16 but allow a null listener in the cast.
            21 -> (first as (SharedPreferences)).unregisterOnSharedPreferenceChangeListener(second as (SharedPreferences.OnSharedPreferenceChangeListener?))
            22 -> (first as (SharedPreferences)).unregisterOnSharedPreferenceChangeListener(second as (SharedPreferences.OnSharedPreferenceChangeListener?))
            23 -> (first as (SharedPreferences)).unregisterOnSharedPreferenceChangeListener(second as (SharedPreferences.OnSharedPreferenceChangeListener?))
            24 -> (first as (SharedPreferences)).unregisterOnSharedPreferenceChangeListener(second as (SharedPreferences.OnSharedPreferenceChangeListener?))
            25 -> (first as (SharedPreferences)).unregisterOnSharedPreferenceChangeListener(second as (SharedPreferences.OnSharedPreferenceChangeListener?))
            26 -> (first as (SharedPreferences)).unregisterOnSharedPreferenceChangeListener(second as (SharedPreferences.OnSharedPreferenceChangeListener?))
            27 -> {
                val fragment = first as TvEditVirtualUserFragment
                val composeView = second as ComposeView
                // If the name changed, the main TV screen is started from the compose view's
                // context; otherwise the hosting activity is finished, and requireActivity throws
                // if the fragment is detached.
                if(fragment.viewModel.nameChanged) {
                    NavigationRequest.startTvMain(composeView.context)
                } else {
                    fragment.requireActivity().finish()
                }
            }
            28->{
                (first as (MainMenu)->Unit).invoke(second as MainMenu)
            }
            else -> {
                // Any id outside 0 to 28, negatives included, lands here. A valid user name runs
                // the completion callback from second, and an invalid one only marks the name
                // invalid and leaves the callback unrun.
                val userInputsHolder = first as UserInputsHolder

                if (userInputsHolder.checkUserNameValidity()) {
                    val onCompleted = second as (() -> Unit)
                    onCompleted.invoke()
                } else {
                    userInputsHolder.invalidateUserName()
                }
            }
        }
        // Reached by every branch that does not return early, including the ones whose call result
        // is discarded.
        return Unit
    }

}

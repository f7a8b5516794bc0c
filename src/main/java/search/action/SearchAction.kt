/*
 * Turns a clicked search-result cell into an action that can describe the click for analytics and
 * perform the navigation the click leads to. The companion factory picks one nested action type
 * from the runtime class of the cell's Relation and wraps it with the cell and row metadata.
 * Callers then ask that action for a SearchClickEventModel and call onClickAction with the hosting
 * fragment. Each onClickAction builds navigation arguments from the relation and navigates through
 * the activity's nav_host_fragment controller, most of them after dismissing the soft keyboard.
 * For party relations the companion builds only event models, and returns null for any other
 * relation.
 */
package search.action

import com.lorsatra.wplay.R
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import app.config.NavigationState
import app.di3.TagToSquareVisibility
import app.di4.NavigationDirections
import app.di4.ShowListDetailDirections
import app.gridpage.GridPageFragmentDirections
import app.search.event.SearchClickEventModel
import app.search.event.SearchPath
import com.lorsatra.wplay.core.dto.aiocontent.cell.CellInformation
import com.lorsatra.wplay.core.dto.aiocontent.cell.RowInformation
import com.lorsatra.domain.cell.entity.relation.AddTagRelation
import com.lorsatra.domain.cell.entity.relation.ContentDeckRelation
import com.lorsatra.domain.cell.entity.relation.ContentRelation
import com.lorsatra.domain.cell.entity.relation.FollowPartyRelation
import com.lorsatra.domain.cell.entity.relation.PartyDetailRelation
import com.lorsatra.domain.cell.entity.relation.PartyMoreRelation
import com.lorsatra.domain.cell.entity.relation.PartyRelation
import com.lorsatra.domain.cell.entity.relation.PeopleRelation
import com.lorsatra.domain.cell.entity.relation.PopularListRelation
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.domain.cell.entity.relation.StaffMadeRelation
import com.lorsatra.domain.cell.entity.relation.TagGroupRelation
import com.lorsatra.domain.cell.entity.relation.TagRelation
import com.lorsatra.malt_android.component.row.CellType
import io.TagNavActions

/**
 * Holds the relation behind a cell plus optional cell and row metadata. Subclasses narrow relation
 * to their own Relation subtype through overriding properties, so each subclass can read
 * type-specific fields such as domain, seasonId or tagId1.
 */
sealed class SearchAction(
    open val relation: Relation,
    open val cellInformation: CellInformation?,
    open val rowInformation: RowInformation?
) : ClickAction {

    /**
     * Builds the analytics payload for a click. The path and optional filter type come from the
     * caller through params, while the referrer is read from NavigationState when this is called,
     * not when the action is created.
     */
    abstract override fun getClickEventModel(params: ClickEventParams): SearchClickEventModel

    /**
     * Performs the navigation for the click; implementations call requireActivity, so the fragment
     * must be attached to an activity or an IllegalStateException is thrown.
     */
    abstract override fun onClickAction(fragment: Fragment)

    fun hideKeyboard(fragment: Fragment) {
        // Returns without doing anything when the fragment has no activity or the service cannot
        // be cast to InputMethodManager.
        val imm = fragment.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            ?: return
        // Falls back to a throwaway view when nothing has focus
        val view = fragment.activity?.currentFocus ?: View(fragment.activity)
        // Flag 0 asks for no extra hide conditions.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Caller-supplied parts of a click event: the search path is required, and filterType and
     * subTarget default to null.
     */
    data class ClickEventParams(
        val path: SearchPath,
        val filterType: String? = null,
        val subTarget: String? = null
    )

    /**
     * Action for a single tag cell; it opens the tag result page for that one tag.
     */
    data class SearchTagAction(
        override val relation: TagRelation,
        override val cellInformation: CellInformation?,
        override val rowInformation: RowInformation?
    ) : SearchAction(relation, cellInformation, rowInformation) {

        /**
         * The link is "/tag_result_webtoon" only when the relation's domain equals "webtoon";
         * every other domain yields "/tag_result_video". Row fields are included, and rowIndex
         * falls back to -1 when the cell has no row.
         */
        override fun getClickEventModel(params: ClickEventParams) =
            SearchClickEventModel(
                path = params.path,
                referrer = NavigationState.lastReferrer,
                link = "/tag_result_${
                    if (relation.domain == "webtoon") "webtoon" else "video"
                }",
                target = "cell",
                rowContext = rowInformation?.remyNarration,
                rowIndex = rowInformation?.index ?: -1,
                remyResId = rowInformation?.remyId,
                cellIndex = cellInformation?.index,
                cellType = cellInformation?.type,
                cellRelationType = relation.type,
                cellRelationId = relation.relationId,
                filterType = params.filterType,
            )

        override fun onClickAction(fragment: Fragment) {
            // Uses the same webtoon-or-video rule as the event link, passes the tag id as a
            // one-element string array and forwards the relation's searchId.
            val tagNavDirection =
                TagNavActions.actionGlobalTagPage(
                    if (relation.domain == "webtoon") "webtoon" else "video",
                    arrayOf(relation.id.toString())
                )
                    .setSearchId(relation.searchId)
            // The keyboard is hidden before navigate so that it is dismissed while the search
            // screen is still the current destination.
            hideKeyboard(fragment)
            fragment.requireActivity().findNavController(R.id.nav_host_fragment).navigate(tagNavDirection)
        }
    }

    /**
     * Action for a cell that pairs two tags; its event model matches SearchTagAction's, reading
     * the same fields from a TagGroupRelation.
     */
    data class SearchTagGroupAction(
        override val relation: TagGroupRelation,
        override val cellInformation: CellInformation?,
        override val rowInformation: RowInformation?
    ) : SearchAction(relation, cellInformation, rowInformation) {

        override fun getClickEventModel(params: ClickEventParams) =
            SearchClickEventModel(
                path = params.path,
                referrer = NavigationState.lastReferrer,
                link = "/tag_result_${
                    if (relation.domain == "webtoon") "webtoon" else "video"
                }",
                target = "cell",
                rowContext = rowInformation?.remyNarration,
                rowIndex = rowInformation?.index ?: -1,
                remyResId = rowInformation?.remyId,
                cellIndex = cellInformation?.index,
                cellType = cellInformation?.type,
                cellRelationType = relation.type,
                cellRelationId = relation.relationId,
                filterType = params.filterType
            )

        override fun onClickAction(fragment: Fragment) {
            // Passes both tag ids in order, tagId1 then tagId2, as a two-element array; unlike the
            // single-tag action, no searchId is set on these directions.
            val tagNavDirection =
                TagNavActions.actionGlobalTagPage(
                    if (relation.domain == "webtoon") "webtoon" else "video",
                    arrayOf(
                        relation.tagId1.toString(),
                        relation.tagId2.toString()
                    )
                )

            hideKeyboard(fragment)
            fragment.requireActivity().findNavController(R.id.nav_host_fragment).navigate(tagNavDirection)
        }
    }

    /**
     * Action for a content cell, opening that content's detail page.
     */
    data class SearchContentDetailAction(
        override val relation: ContentRelation,
        override val cellInformation: CellInformation?,
        override val rowInformation: RowInformation?
    ) : SearchAction(relation, cellInformation, rowInformation) {

        /**
         * Unlike the tag actions, this event carries no row context, row index or remy id, only
         * cell and relation fields.
         */
        override fun getClickEventModel(params: ClickEventParams) =
            SearchClickEventModel(
                path = params.path,
                referrer = NavigationState.lastReferrer,
                link = "/content_detail",
                target = "cell",
                cellIndex = cellInformation?.index,
                cellType = cellInformation?.type,
                cellRelationType = relation.type,
                cellRelationId = relation.relationId,
                filterType = params.filterType
            )

        override fun onClickAction(fragment: Fragment) {
            // Prefers the season id when present. With seasonId "s10" and id 42 the detail opens
            // with "s10", and with no seasonId it opens with "42". The second argument is always
            // null, and the row's remy id is forwarded when a row exists.
            val relationNavDirection =
                NavigationDirections.showContentDetail(
                    relation.seasonId ?: relation.id.toString(),
                    null,
                    relation.singlePromoteId.toString()
                )
                    .setSearchId(relation.searchId)
                    .setRemyId(rowInformation?.remyId)
            hideKeyboard(fragment)
            fragment.requireActivity().findNavController(R.id.nav_host_fragment).navigate(relationNavDirection)
        }
    }

    /**
     * Action for a person cell, opening the person page.
     */
    data class SearchPeopleAction(
        override val relation: PeopleRelation,
        override val cellInformation: CellInformation?,
        override val rowInformation: RowInformation?
    ) : SearchAction(relation, cellInformation, rowInformation) {

        override fun getClickEventModel(params: ClickEventParams) =
            SearchClickEventModel(
                path = params.path,
                referrer = NavigationState.lastReferrer,
                link = "/person_detail",
                target = "cell",
                cellIndex = cellInformation?.index,
                cellType = cellInformation?.type,
                cellRelationType = relation.type,
                cellRelationId = relation.relationId,
                filterType = params.filterType
            )

        override fun onClickAction(fragment: Fragment) {
            // The person page gets its arguments as a plain Bundle keyed by these strings rather
            // than through generated directions, so the keys have to match what that destination
            // reads.
            val personPageArguments = bundleOf(
                "person_id" to relation.id,
                "person_name" to relation.name,
                "person_search_id" to relation.searchId
            )
            hideKeyboard(fragment)
            // Navigates by destination id with the bundle built above.
            fragment.requireActivity().findNavController(R.id.nav_host_fragment).navigate(
                R.id.personPageFragment,
                personPageArguments
            )
        }
    }

    /**
     * Action for a content deck cell, opening the list detail page by deck id.
     */
    data class SearchContentDeckAction(
        override val relation: ContentDeckRelation,
        override val cellInformation: CellInformation?,
        override val rowInformation: RowInformation?
    ) : SearchAction(relation, cellInformation, rowInformation) {

        /**
         * Sends the same "/list_detail" link as SearchStaffMadeAction, with cell and relation
         * fields but no row fields.
         */
        override fun getClickEventModel(params: ClickEventParams) =
            SearchClickEventModel(
                path = params.path,
                referrer = NavigationState.lastReferrer,
                link = "/list_detail",
                target = "cell",
                cellIndex = cellInformation?.index,
                cellType = cellInformation?.type,
                cellRelationType = relation.type,
                cellRelationId = relation.relationId,
                filterType = params.filterType
            )

        override fun onClickAction(fragment: Fragment) {
            // The deck id goes in the first slot and the second slot stays null;
            // SearchStaffMadeAction makes the same call with the slots swapped. Both pass
            // "/search" as the third argument.
            val relationNavDirection = ShowListDetailDirections.showListDetail(
                relation.id,
                null,
                "/search"
            )
                .setSearchId(relation.searchId)
            hideKeyboard(fragment)
            fragment.requireActivity().findNavController(R.id.nav_host_fragment).navigate(relationNavDirection)
        }
    }

    /**
     * Action for a staff-made list cell, opening the same list detail destination as the deck
     * action.
     */
    data class SearchStaffMadeAction(
        override val relation: StaffMadeRelation,
        override val cellInformation: CellInformation?,
        override val rowInformation: RowInformation?
    ) : SearchAction(relation, cellInformation, rowInformation) {

        override fun getClickEventModel(params: ClickEventParams) =
            SearchClickEventModel(
                path = params.path,
                referrer = NavigationState.lastReferrer,
                link = "/list_detail",
                target = "cell",
                cellIndex = cellInformation?.index,
                cellType = cellInformation?.type,
                cellRelationType = relation.type,
                cellRelationId = relation.relationId,
                filterType = params.filterType
            )

        override fun onClickAction(fragment: Fragment) {
            // The id goes in the second slot and the first slot is null, the reverse of
            // SearchContentDeckAction.
            val relationNavDirection = ShowListDetailDirections.showListDetail(
                null,
                relation.id,
                "/search"
            ).setSearchId(relation.searchId)
            hideKeyboard(fragment)
            fragment.requireActivity().findNavController(R.id.nav_host_fragment).navigate(relationNavDirection)
        }
    }

    /**
     * Action for the view-all entry of the popular-list row.
     */
    data class SearchPopularListAction(
        override val relation: PopularListRelation,
        override val cellInformation: CellInformation?,
        override val rowInformation: RowInformation?
    ) : SearchAction(relation, cellInformation, rowInformation) {

        /**
         * Only path, referrer, the "/contents" link and the "view_all" target are filled; no cell,
         * row or relation fields are reported.
         */
        override fun getClickEventModel(params: ClickEventParams) =
            SearchClickEventModel(
                path = params.path,
                referrer = NavigationState.lastReferrer,
                link = "/contents",
                target = "view_all"
            )

        override fun onClickAction(fragment: Fragment) {
            // Opens the grid page on a fixed endpoint with square-list cells. The title is the
            // row's name, or null when there is no row, and the top padding is read from a
            // dimension resource in pixels.
            val contentsPlayerNavDirections = GridPageFragmentDirections.actionGlobalGridPage(
                "api/aio_staffmades/populars", CellType.SQUARE_LIST
            )
                .setTitle(rowInformation?.name)
                .setTopPadding(fragment.resources.getDimensionPixelOffset(R.dimen.aio_content_section_vertical_padding))
            fragment.requireActivity().findNavController(R.id.nav_host_fragment).navigate(contentsPlayerNavDirections)
        }
    }

    /**
     * Action for the view-all entry of a tag-suggestion row.
     */
    data class SearchAddTagAction(
        override val relation: AddTagRelation,
        override val cellInformation: CellInformation?,
        override val rowInformation: RowInformation?
    ) : SearchAction(relation, cellInformation, rowInformation) {

        /**
         * Reports row context, row index (-1 without a row) and remy id, but no cell or relation
         * fields.
         */
        override fun getClickEventModel(params: ClickEventParams) =
            SearchClickEventModel(
                path = params.path,
                referrer = NavigationState.lastReferrer,
                link = "/contents",
                target = "view_all",
                rowContext = rowInformation?.remyNarration,
                rowIndex = rowInformation?.index ?: -1,
                remyResId = rowInformation?.remyId
            )

        override fun onClickAction(fragment: Fragment) {
            // The endpoint ends with the row's type, so this action needs a row; the !! throws a
            // NullPointerException when rowInformation is null. The cell type is SQUARE_LIST when
            // TagToSquareVisibility says so and TAG otherwise, and paging is turned off for this
            // grid.
            val navDirection = GridPageFragmentDirections.actionGlobalGridPage(
                "api/aio_searches/v2/tag_suggestions/${rowInformation!!.type}",
                if (TagToSquareVisibility.INSTANCE.shouldShowTagToSquareList())
                    CellType.SQUARE_LIST
                else
                    CellType.TAG
            )
                .setTitle(rowInformation?.name)
                .setTopPadding(
                    fragment.resources.getDimensionPixelOffset(R.dimen.aio_content_section_vertical_padding)
                )
                .setNeedPaging(false)
            fragment.requireActivity().findNavController(R.id.nav_host_fragment).navigate(navDirection)
        }
    }

    companion object {
        /**
         * Maps the runtime Relation subtype to its action. The argument order here is row then
         * cell, while every action constructor takes cell then row. A relation that matches none
         * of the listed types throws an Exception whose message includes relation.type.
         */
        fun getSearchActionFromRelation(
            relation: Relation,
            rowInformation: RowInformation?,
            cellInformation: CellInformation?
        ): SearchAction =
            when (relation) {
                is ContentRelation -> SearchContentDetailAction(
                    relation,
                    cellInformation,
                    rowInformation
                )
                is TagRelation -> SearchTagAction(
                    relation,
                    cellInformation,
                    rowInformation
                )
                is TagGroupRelation -> SearchTagGroupAction(
                    relation,
                    cellInformation,
                    rowInformation
                )
                is PeopleRelation -> SearchPeopleAction(
                    relation,
                    cellInformation,
                    rowInformation
                )
                is ContentDeckRelation -> SearchContentDeckAction(
                    relation,
                    cellInformation,
                    rowInformation
                )
                is StaffMadeRelation -> SearchStaffMadeAction(
                    relation,
                    cellInformation,
                    rowInformation
                )
                is AddTagRelation -> SearchAddTagAction(
                    relation,
                    cellInformation,
                    rowInformation
                )
                is PopularListRelation -> SearchPopularListAction(
                    relation,
                    cellInformation,
                    rowInformation
                )
                else -> throw Exception("Not expected cell input type : ${relation.type}")
            }

        // Returns null for relations that are not party-related
        fun getSearchPartyClickEventModel(
            path: SearchPath,
            relation: Relation,
            rowInformation: RowInformation?,
            cellInformation: CellInformation?,
            filterType: String?
        ): SearchClickEventModel? {
            // The referrer is read once from the shared NavigationState and reused in the returned
            // model.
            val referrer = NavigationState.lastReferrer
            // Link per party relation type: PartyRelation gives "/party", PartyDetailRelation
            // gives "/party_detail", PartyMoreRelation gives "/parties", and FollowPartyRelation
            // gives a null link. The else branch returns from the whole function, so a non-party
            // relation produces no event.
            val eventArea = when (relation) {
                is PartyRelation -> {
                    "/party"
                }
                is PartyDetailRelation -> {
                    "/party_detail"
                }
                is FollowPartyRelation -> {
                    null
                }
                is PartyMoreRelation -> {
                    "/parties"
                }
                else -> return null
            }
            // Here rowContext is filled with the row's type, while the action event models send
            // remyNarration. Without a row, rowIndex stays null here instead of falling back to
            // -1.
            val rowType = rowInformation?.type
            val rowIndex = rowInformation?.index
            val cellIndex = cellInformation?.index
            val cellType = cellInformation?.type
            val relationType = relation.type
            val relationId = relation.relationId
            // Sub target: "play" for PartyRelation, the relation's own subTarget value for
            // PartyDetailRelation, and "party_follow" for FollowPartyRelation. PartyMoreRelation
            // reaches else and gets null. For example, a follow cell yields a null link with
            // subTarget "party_follow".
            val subTarget = when (relation) {
                is PartyRelation -> {
                    "play"
                }
                is PartyDetailRelation -> {
                    relation.subTarget.value
                }
                is FollowPartyRelation -> {
                    "party_follow"
                }
                else -> null
            }
            // No remyResId is set on party events, unlike the tag and add-tag event models.
            return SearchClickEventModel(
                path = path,
                referrer = referrer,
                link = eventArea,
                target = "cell",
                rowContext = rowType,
                rowIndex = rowIndex,
                cellIndex = cellIndex,
                cellType = cellType,
                cellRelationType = relationType,
                cellRelationId = relationId,
                filterType = filterType,
                subTarget = subTarget
            )
        }
    }
}

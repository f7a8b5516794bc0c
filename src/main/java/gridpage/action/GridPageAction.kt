/*
 * Turns a grid cell's relation into an action object that can build a search click-analytics event
 * and navigate to the matching screen. A caller passes a Relation, plus optional row and cell
 * info, to the companion factory. The factory picks one of four subclasses by the relation's
 * runtime type. The caller then uses getClickEventModel to log the tap and onClickAction to move
 * the main navigation host. All four events share the same target, referrer source and cell fields
 * and differ only in their link, while each subclass navigates to its own destination with its own
 * arguments.
 */
package gridpage.action

import com.lorsatra.wplay.R
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import app.config.NavigationState
import app.di4.NavigationDirections
import app.di4.ShowListDetailDirections
import app.search.event.SearchClickEventModel
import app.search.event.SearchPath
import com.lorsatra.wplay.core.dto.aiocontent.cell.CellInformation
import com.lorsatra.wplay.core.dto.aiocontent.cell.RowInformation
import com.lorsatra.domain.cell.entity.relation.ContentRelation
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.domain.cell.entity.relation.StaffMadeRelation
import com.lorsatra.domain.cell.entity.relation.TagGroupRelation
import com.lorsatra.domain.cell.entity.relation.TagRelation
import io.TagNavActions

/**
 * Sealed, so a when over GridPageAction can cover all four subclasses. Each subclass re-declares
 * relation with a narrower type, so its methods reach subtype fields without casts.
 */
sealed class GridPageAction(
    open val relation: Relation,
    open val cellInformation: CellInformation?,
    open val rowInformation: RowInformation?
) {

    companion object {
        /**
         * Tests the relation's runtime type in the order shown. A relation of any other type
         * throws a plain Exception, so callers must pass only the four supported kinds. The
         * parameters arrive as row then cell, but every constructor takes cell then row, so the
         * arguments are swapped here on purpose.
         */
        fun getGridPageActionFromRelation(
            relation: Relation,
            rowInformation: RowInformation?,
            cellInformation: CellInformation?
        ): GridPageAction =
            when (relation) {
                is TagRelation -> GridPageTagAction(relation, cellInformation, rowInformation)
                is TagGroupRelation -> GridPageTagGroupAction(relation, cellInformation, rowInformation)
                is StaffMadeRelation -> GridPageStaffMadeAction(relation, cellInformation, rowInformation)
                is ContentRelation -> GridPageContentDetailAction(relation, cellInformation, rowInformation)
                else -> throw Exception("Not expected cell input")
            }
    }

    /**
     * Carries the search path so callers supply it per click instead of storing it in the action.
     */
    data class ClickEventParams(
        val path: SearchPath
    )

    /**
     * NavigationState.lastReferrer is read when this is called, not when the action was created,
     * so the event reflects the referrer at click time.
     */
    abstract fun getClickEventModel(params: ClickEventParams): SearchClickEventModel
    /**
     * requireActivity throws if the fragment is not attached, so call this only while the fragment
     * is attached.
     */
    abstract fun onClickAction(fragment: Fragment)

    data class GridPageTagAction(
        override val relation: TagRelation,
        override val cellInformation: CellInformation?,
        override val rowInformation: RowInformation?
    ) : GridPageAction(relation, cellInformation, rowInformation) {

        // The link suffix is "webtoon" only for a domain exactly equal to "webtoon"; any other
        // value, e.g. "drama", gives "/tag_result_video". The row and cell fields become null when
        // their info is null.
        override fun getClickEventModel(params: ClickEventParams): SearchClickEventModel =
            SearchClickEventModel(
                path = params.path,
                referrer = NavigationState.lastReferrer,
                link = "/tag_result_${if (this.relation.domain == "webtoon") "webtoon" else "video"}",
                target = "cell",
                remyResId = this.rowInformation?.remyId,
                cellType = this.cellInformation?.type,
                cellIndex = this.cellInformation?.index,
                cellRelationId = this.relation.relationId,
                cellRelationType = this.relation.type
            )

        override fun onClickAction(fragment: Fragment) {
            // Opens the tag page with one tag id as text, e.g. id 15 gives ["15"]. The domain
            // choice uses the same rule as the event link above.
            val direction = TagNavActions.actionGlobalTagPage(
                if (this.relation.domain == "webtoon") "webtoon"
                else "video",
                arrayOf(this.relation.id.toString())
            )

            Navigation.findNavController(fragment.requireActivity(), R.id.main_nav_host_fragment)
                .navigate(direction)
        }
    }

    data class GridPageTagGroupAction(
        override val relation: TagGroupRelation,
        override val cellInformation: CellInformation?,
        override val rowInformation: RowInformation?
    ) : GridPageAction(relation, cellInformation, rowInformation) {

        /**
         * Uses the same link rule as the single-tag action, so both kinds log the same tag result
         * link.
         */
        override fun getClickEventModel(params: ClickEventParams): SearchClickEventModel =
            SearchClickEventModel(
                path = params.path,
                referrer = NavigationState.lastReferrer,
                link = "/tag_result_${if (this.relation.domain == "webtoon") "webtoon" else "video"}",
                target = "cell",
                remyResId = this.rowInformation?.remyId,
                cellType = this.cellInformation?.type,
                cellIndex = this.cellInformation?.index,
                cellRelationId = this.relation.relationId,
                cellRelationType = this.relation.type
            )

        override fun onClickAction(fragment: Fragment) {
            // Sends both tag ids in the order tagId1, tagId2, e.g. 3 and 8 give ["3", "8"], to the
            // same global tag page the single-tag action uses.
            val direction = TagNavActions.actionGlobalTagPage(
                if (this.relation.domain == "webtoon") "webtoon"
                else "video",
                arrayOf(this.relation.tagId1.toString(), this.relation.tagId2.toString())
            )

            Navigation.findNavController(fragment.requireActivity(), R.id.main_nav_host_fragment)
                .navigate(direction)
        }
    }

    data class GridPageStaffMadeAction(
        override val relation: StaffMadeRelation,
        override val cellInformation: CellInformation?,
        override val rowInformation: RowInformation?
    ) : GridPageAction(relation, cellInformation, rowInformation) {

        /**
         * The link is the fixed "/list_detail" whatever the relation holds.
         */
        override fun getClickEventModel(params: ClickEventParams): SearchClickEventModel =
            SearchClickEventModel(
                path = params.path,
                referrer = NavigationState.lastReferrer,
                link = "/list_detail",
                target = "cell",
                remyResId = this.rowInformation?.remyId,
                cellType = this.cellInformation?.type,
                cellIndex = this.cellInformation?.index,
                cellRelationId = this.relation.relationId,
                cellRelationType = this.relation.type
            )

        override fun onClickAction(fragment: Fragment) {
            // Passes null, the relation id and the fixed string "/contents", in that order.
            val direction = ShowListDetailDirections.showListDetail(null, this.relation.id, "/contents")
            Navigation.findNavController(fragment.requireActivity(), R.id.main_nav_host_fragment)
                .navigate(direction)
        }
    }

    data class GridPageContentDetailAction(
        override val relation: ContentRelation,
        override val cellInformation: CellInformation?,
        override val rowInformation: RowInformation?
    ) : GridPageAction(relation, cellInformation, rowInformation) {

        /**
         * The link is the fixed "/content_detail"; only the relation id and type vary between
         * events.
         */
        override fun getClickEventModel(params: ClickEventParams): SearchClickEventModel =
            SearchClickEventModel(
                path = params.path,
                referrer = NavigationState.lastReferrer,
                link = "/content_detail",
                target = "cell",
                remyResId = this.rowInformation?.remyId,
                cellType = this.cellInformation?.type,
                cellIndex = this.cellInformation?.index,
                cellRelationId = this.relation.relationId,
                cellRelationType = this.relation.type
            )

        override fun onClickAction(fragment: Fragment) {
            // Prefers the season id when it is present: seasonId 42 with id 7 opens 42, while a
            // null seasonId opens 7. The search id and the row's remy id are passed as extra
            // arguments, and a null row info passes a null remy id.
            val direction =
                NavigationDirections
                    .showContentDetail(
                        this.relation.seasonId ?: this.relation.id,
                        null,
                        relation.singlePromoteId.toString()
                    )
                    .setSearchId(relation.searchId)
                    .setRemyId(
                        rowInformation?.remyId
                    )

            // Uses the same host lookup as the other actions, so the fragment must likewise be
            // attached.
            Navigation.findNavController(fragment.requireActivity(), R.id.main_nav_host_fragment)
                .navigate(direction)
        }
    }
}

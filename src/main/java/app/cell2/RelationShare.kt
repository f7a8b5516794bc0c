/*
 * Turns a cell relation into a share URL through ShareUrlBuilder, using one builder per relation
 * type. It returns null when the type has no shareable link, and CellDragHelper relies on that
 * null to leave a cell undraggable.
 */
package app.cell2

import android.content.Context
import app.callback4.UserCodeEntryPoint
import app.ui.common.ShareUrlBuilder
import com.lorsatra.domain.cell.entity.relation.ActionUrlRelation
import com.lorsatra.domain.cell.entity.relation.ContentDeckRelation
import com.lorsatra.domain.cell.entity.relation.ContentRelation
import com.lorsatra.domain.cell.entity.relation.LastPlayRelation
import com.lorsatra.domain.cell.entity.relation.PartyRelation
import com.lorsatra.domain.cell.entity.relation.PeopleRelation
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.domain.cell.entity.relation.StaffMadeRelation
import com.lorsatra.domain.cell.entity.relation.TagGroupRelation
import com.lorsatra.domain.cell.entity.relation.TagRelation
import dagger.hilt.android.EntryPointAccessors

fun Relation.toShareUrl(context: Context, referrer: String): String? = when (this) {
    is LastPlayRelation,
    is ContentRelation,
    -> ShareUrlBuilder.createContentsUrl(context, relationId, referrer)

    is StaffMadeRelation -> ShareUrlBuilder.createStaffMadeUrl(context, id, referrer)
    is PeopleRelation -> ShareUrlBuilder.createPeopleUrl(context, id, referrer)
    is ContentDeckRelation -> ShareUrlBuilder.createContentDeck(context, id, referrer)
    is TagRelation -> ShareUrlBuilder.createTagUrl(context, id, referrer)
    is TagGroupRelation -> ShareUrlBuilder.createTagGroupUrl(context, tagId1, tagId2, referrer)
    is PartyRelation -> {
        // Party links also carry the current user code, fetched through the Hilt entry point, and
        // a null code is passed on as an empty string.
        val userCode = EntryPointAccessors
            .fromApplication(context, UserCodeEntryPoint::class.java)
            .userCodeUseCase()
        ShareUrlBuilder.createPartyUrl(context, code, userCode ?: "", referrer, null, null)
    }

    is ActionUrlRelation -> url.takeIf { it.startsWith("http") }

    else -> null
}

/*
 * Turns a flat PostCellFactoryArgsModel into one concrete Cell3 chosen by its CellLayout, and maps
 * a built Cell3 back to a layout. createPostCell switches on model.type. It copies the model's
 * fields, filling nulls with defaults, and pulls the relation each cell needs out of
 * model.relations, either by first match on a Kotlin type or through the RelationMapper and
 * RelationUtils helpers. Any exception raised while building a cell is logged and becomes a null
 * result, so callers must treat null as "no cell". getPostType is the reverse lookup, and neither
 * function keeps state between calls.
 */
package app.mapper2

import app.cell.Cell3
import app.cell.CarouselCell
import app.cell.ExtraLargePostCell
import app.cell.FeaturingCell
import app.cell.HomeLargeCell
import app.cell.JumboTronCell
import app.cell.LandScapeCell
import app.cell.LandScapeVideoCell
import app.cell.PlayingCell
import app.cell.RankCell
import app.cell.SquareListCell
import app.cell.TagCell
import app.cell.TagLandScapeCell
import app.cell.isNullOrEmpty
import com.lorsatra.domain.cell.entity.cell.BannerCell
import com.lorsatra.domain.cell.entity.cell.BundleSalesCell
import com.lorsatra.domain.cell.entity.cell.CircleCell
import com.lorsatra.domain.cell.entity.cell.EventBannerCell
import com.lorsatra.domain.cell.entity.cell.ListCircleCell
import com.lorsatra.domain.cell.entity.cell.ListPortraitCell
import com.lorsatra.domain.cell.entity.cell.ListSquareCell
import com.lorsatra.domain.cell.entity.cell.PartyCell
import com.lorsatra.domain.cell.entity.cell.PortraitCell
import com.lorsatra.domain.cell.entity.cell.SearchRelatedHeaderCell
import com.lorsatra.domain.cell.entity.cell.SquareCell
import com.lorsatra.domain.cell.entity.relation.ActionUrlRelation
import com.lorsatra.domain.cell.entity.relation.ContentRelation
import com.lorsatra.domain.cell.entity.relation.PartyRelation
import com.lorsatra.domain.cell.entity.relation.PeopleRelation
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.domain.cell.entity.relation.ResponseRelationType
import com.lorsatra.domain.cell.entity.relation.TagRelation
import com.lorsatra.domain.content.entity.MappingSource
import com.lorsatra.domain.share.entity.CellPropertyColors
import app.cell.row2.CellLayout
import logging.Logger
import app.cell.mapping.RelationUtils
import nanoid.NanoIdGenerator
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Has no members of its own; all behaviour sits on the companion, so callers reach it as
 * PostCellMapper.createPostCell or pass PostCellMapper itself where a PostCellFactory is expected.
 */
class PostCellMapper {

    /**
     * Making the companion implement PostCellFactory lets the class name act as a single shared
     * factory instance, with no need to construct a PostCellMapper.
     */
    companion object : PostCellFactory {
        /**
         * Returns null in two cases: for CellLayout.UNKNOWN, and when building the chosen cell
         * throws. A throw can come from a required relation missing from model.relations, a null
         * forced with !!, or a helper failing. Callers cannot tell these apart from the return
         * value; only the log shows a failure.
         */
        override fun createPostCell(model: PostCellFactoryArgsModel): Cell3? {
            // Everything inside this block is guarded. The explicit "relation can't found" throws
            // below are not meant to escape; they exist to abort this one cell and fall into
            // onFailure.
            return runCatching {
                // The when is the lambda's result with no else branch, so it compiles only while
                // it names every CellLayout value; a new layout needs a case here.
                when (model.type) {
                    // Nullable text fields are turned into empty strings because this cell takes
                    // non-null text.
                    CellLayout.CIRCLE -> CircleCell(
                        title = model.title ?: "",
                        thumbnail = model.cellThumbnail,
                        cellType = model.cellType,
                        subtitle = model.subtitle ?: "",
                        fallbackText = model.fallbackText ?: "",
                        people = model.relations.firstOrNull {
                            // Picks the first PeopleRelation in list order and ignores any later
                            // ones. An empty list, or one with no PeopleRelation, throws and the
                            // whole call returns null.
                            it is PeopleRelation
                        } as? PeopleRelation ?: throw Exception("relation can't found : ${model.relations}")
                    )
                    // Unlike CIRCLE, title is passed through as nullable, while subtitle and
                    // badges get defaults: null cellBadges becomes an empty list.
                    CellLayout.PORTRAIT -> PortraitCell(
                        title = model.title,
                        cellType = model.cellType,
                        thumbnail = model.cellThumbnail,
                        thumbnailIcon = model.thumbnailIcon,
                        cellBadges = model.cellBadges ?: listOf(),
                        content = model.relations.firstOrNull {
                            // Same first-match rule as above, here for ContentRelation; a portrait
                            // cell cannot exist without one.
                            it is ContentRelation
                        } as? ContentRelation
                            ?: throw Exception("relation can't found : ${model.relations}"),
                        subtitle = model.subtitle ?: "",
                        progress = model.progress,
                        duration = model.duration
                    )
                    // Carries only title, thumbnail, cell type and the required ContentRelation;
                    // subtitle, badges and progress from the model are not used for this layout.
                    CellLayout.EXTRA_LARGE_PORTRAIT -> ExtraLargePostCell(
                        title = model.title,
                        thumbnail = model.cellThumbnail,
                        cellType = model.cellType,
                        content = model.relations.firstOrNull {
                            it is ContentRelation
                        } as? ContentRelation
                            ?: throw Exception("relation can't found : ${model.relations}")
                    )
                    // The relation is resolved once into a local because it feeds two fields, the
                    // cell's own relation and the menu built from it.
                    CellLayout.LIST_PORTRAIT -> {
                        // Fails the whole cell when no ContentRelation is present, before any menu
                        // is built.
                        val relation =
                            model.relations.firstOrNull { it is ContentRelation } as? ContentRelation
                                ?: throw Exception("relation can't found : ${model.relations}")
                        // badge is the first entry of cellBadges, or null when the list is null or
                        // empty; later badges are dropped.
                        ListPortraitCell(
                            cellType = model.cellType,
                            title = model.title,
                            thumbnail = model.cellThumbnail,
                            listThumbnail = model.gridThumbnails,
                            subtitle = model.subtitle,
                            contentRelation = relation,
                            menuRelation = RelationUtils.toContentMenu(
                                relation = relation,
                                name = model.title ?: ""
                            ),
                            badge = model.cellBadges?.firstOrNull(),
                        )
                    }
                    // Same shape as LIST_PORTRAIT, but the required relation is a PeopleRelation,
                    // which is then handed to the same toContentMenu helper.
                    CellLayout.LIST_CIRCLE -> {
                        val relation =
                            model.relations.firstOrNull { it is PeopleRelation } as? PeopleRelation
                                ?: throw Exception("relation can't found : ${model.relations}")
                        // The menu name falls back to an empty string when the title is null,
                        // while the cell's own title stays nullable.
                        ListCircleCell(
                            cellType = model.cellType,
                            title = model.title,
                            thumbnail = model.cellThumbnail,
                            listThumbnail = model.gridThumbnails,
                            subtitle = model.subtitle,
                            contentRelation = relation,
                            menuRelation = RelationUtils.toContentMenu(
                                relation = relation,
                                name = model.title ?: ""
                            ),
                            badge = model.cellBadges?.firstOrNull()
                        )
                    }

                    // Unlike the other list layouts, the relation is not found by a type check but
                    // by RelationMapper.singleRelationByTypes over four response types. Whatever
                    // that helper yields is used for both the cell and its menu.
                    CellLayout.LIST_SQUARE -> {
                        // The list gives the accepted types as CONTENT_DECK, STAFFMADE, CONTENT
                        // and TAG. How the order and a missing match are handled is up to
                        // RelationMapper.
                        val relation = RelationMapper.singleRelationByTypes(
                            relations = model.relations,
                            types = listOf(
                                ResponseRelationType.CONTENT_DECK,
                                ResponseRelationType.STAFFMADE,
                                ResponseRelationType.CONTENT,
                                ResponseRelationType.TAG
                            )
                        )
                        // Shares the field layout of the other list cells; only the relation
                        // lookup above differs.
                        ListSquareCell(
                            cellType = model.cellType,
                            title = model.title,
                            thumbnail = model.cellThumbnail,
                            listThumbnail = model.gridThumbnails,
                            subtitle = model.subtitle,
                            contentRelation = relation,
                            menuRelation = RelationUtils.toContentMenu(
                                relation = relation,
                                name = model.title ?: ""
                            ),
                            badge = model.cellBadges?.firstOrNull(),
                        )
                    }
                    // Uses model.badge, a single value, rather than the cellBadges list used by
                    // PORTRAIT and RANK.
                    CellLayout.SQUARE -> SquareCell(
                        cellType = model.cellType,
                        title = model.title,
                        thumbnail = model.cellThumbnail,
                        subtitle = model.subtitle,
                        badge = model.badge,
                        content = model.relations.firstOrNull { it is ContentRelation } as? ContentRelation
                            ?: throw Exception("relation can't found : ${model.relations}")
                    )
                    // The relation depends on what model.relations holds: tags win over decks. For
                    // example, a list with one TagRelation and one STAFFMADE relation yields a tag
                    // group, not the STAFFMADE relation.
                    CellLayout.SQUARE_LIST -> SquareListCell(
                        cellType = model.cellType,
                        title = model.title ?: "",
                        thumbnail = model.cellThumbnail,
                        gridThumbnails = model.gridThumbnails,
                        subtitle = model.subtitle ?: "",
                        userProfileImage = model.userProfileImage,
                        relation = model.relations.filterIsInstance<TagRelation>().let {
                            // Every TagRelation in the list is grouped together, not just the
                            // first.
                            if (it.isNotEmpty()) {
                                // Reached only with a non-empty tag list, so the group always has
                                // at least one tag.
                                RelationUtils.toTagGroupRelation(it)
                            } else {
                                // Fallback when there are no tags: only CONTENT_DECK or STAFFMADE
                                // are accepted here, narrower than the LIST_SQUARE type list.
                                RelationMapper.singleRelationByTypes(
                                    relations = model.relations,
                                    types = listOf(ResponseRelationType.CONTENT_DECK, ResponseRelationType.STAFFMADE)
                                )
                            }
                        }
                    )
                    // All text fields default to empty strings. The relation may be a CONTENT,
                    // STAFFMADE or URL relation, looked up by response type rather than Kotlin
                    // type.
                    CellLayout.BANNER -> BannerCell(
                        title = model.title ?: "",
                        thumbnail = model.cellThumbnail,
                        cellType = model.cellType,
                        subtitle = model.subtitle ?: "",
                        description = model.description ?: "",
                        badge = model.badge ?: "",
                        relation = RelationMapper.singleRelationByTypes(
                            relations = model.relations,
                            types = listOf(
                                ResponseRelationType.CONTENT,
                                ResponseRelationType.STAFFMADE,
                                ResponseRelationType.URL
                            )
                        ),
                        contentRelationType = ""
                    )
                    // rank is copied unchanged from the model; the required ContentRelation is
                    // found by the same first-match rule as PORTRAIT.
                    CellLayout.RANK -> RankCell(
                        cellType = model.cellType,
                        thumbnailIcon = model.thumbnailIcon,
                        title = model.title,
                        thumbnail = model.cellThumbnail,
                        rank = model.rank,
                        content = model.relations.firstOrNull { it is ContentRelation } as? ContentRelation
                            ?: throw Exception("relation can't found : ${model.relations}"),
                        subtitle = model.subtitle,
                        cellBadges = model.cellBadges ?: listOf()
                    )
                    // The ContentRelation is resolved first because both the content field and the
                    // lastPlay record below are built from it.
                    CellLayout.PLAYING -> {
                        // Missing ContentRelation aborts before toLastPlay runs, so that helper
                        // only ever sees a real relation here.
                        val relation =
                            model.relations.firstOrNull { it is ContentRelation } as? ContentRelation
                                ?: throw Exception("relation can't found : ${model.relations}")
                        // progress and duration go into the cell as raw numbers and again,
                        // converted, into lastPlay.
                        PlayingCell(
                            cellType = model.cellType,
                            title = model.title,
                            shortTitle = model.shortTitle,
                            thumbnail = model.cellThumbnail,
                            duration = model.duration,
                            progress = model.progress,
                            thumbnailIcon = model.thumbnailIcon,
                            cellBadges = model.cellBadges ?: listOf(),
                            lastPlay = RelationUtils.toLastPlay(
                                relation = relation,
                                progress = model.progress.toDuration(DurationUnit.SECONDS),
                                duration = model.duration.toDuration(DurationUnit.SECONDS),
                                mappingSource = MappingSource(model.mappingSource)
                            ),
                            content = relation
                        )
                    }
                    // The model's two text lines are crossed over: line2 becomes the title and
                    // line1 the subtitle. For example, line1 "Related" with line2 "Drama" shows
                    // "Drama" above "Related". Either missing line becomes an empty string.
                    CellLayout.SEARCH_RELATED_HEADER -> SearchRelatedHeaderCell(
                        cellType = model.cellType,
                        thumbnail = model.cellThumbnail,
                        title = model.line2 ?: "",
                        subtitle = model.line1 ?: "",
                    )
                    // A tag cell needs a background. A null tagBackground throws on the next line,
                    // so the whole call returns null.
                    CellLayout.TAG -> {
                        // The forced unwrap is read first, before any other work for this cell.
                        val tag = model.tagBackground!!
                        // The relation is the group of all TagRelations in model.relations. No
                        // check for an empty list is made here, unlike SQUARE_LIST.
                        TagCell(
                            cellType = model.cellType,
                            thumbnail = model.cellThumbnail,
                            title = model.title ?: "",
                            subtitle = model.subtitle ?: "",
                            background = tag,
                            tagRelation = model.relations.filterIsInstance<TagRelation>().let {
                                // Built from whatever TagRelations were found, possibly none.
                                RelationUtils.toTagGroupRelation(it)
                            }
                        )
                    }
                    // A carousel always gets a null title, whatever the model holds.
                    CellLayout.CAROUSEL -> {
                        // The ContentRelation is required because both content and play are built
                        // from it.
                        val relation =
                            model.relations.firstOrNull { it is ContentRelation } as? ContentRelation
                                ?: throw Exception("relation can't found : ${model.relations}")
                        // play is a lastPlay record built with null progress, duration and mapping
                        // source, so it carries the relation and nothing about playback position.
                        CarouselCell(
                            cellType = model.cellType,
                            title = null,
                            thumbnail = model.cellThumbnail,
                            content = relation,
                            play = RelationUtils.toLastPlay(
                                relation = relation,
                                progress = null,
                                duration = null,
                                mappingSource = null
                            )
                        )
                    }
                    // The ContentRelation is needed; badges default to an empty list.
                    CellLayout.LANDSCAPE_VIDEO -> {
                        val relation =
                            model.relations.firstOrNull { it is ContentRelation } as? ContentRelation
                                ?: throw Exception("relation can't found : ${model.relations}")
                        // title and subtitle stay nullable here, unlike the party and banner
                        // layouts.
                        LandScapeVideoCell(
                            cellType = model.cellType,
                            title = model.title,
                            thumbnail = model.cellThumbnail,
                            subtitle = model.subtitle,
                            cellBadges = model.cellBadges ?: listOf(),
                            content = relation
                        )
                    }
                    // Both party layouts build the same PartyCell. getPostType maps any PartyCell
                    // back to PARTY, so a cell built from PARTY_CIRCLE reports PARTY.
                    CellLayout.PARTY, CellLayout.PARTY_CIRCLE -> {
                        // A party cell needs both a ContentRelation and a PartyRelation; the
                        // content check runs first, so a list missing both fails on content.
                        val contentRelation = model.relations.firstOrNull { it is ContentRelation } as? ContentRelation
                            ?: throw Exception("relation can't found : ${model.relations}")
                        // The first PartyRelation in list order is used.
                        val partyRelation = model.relations.firstOrNull { it is PartyRelation } as? PartyRelation
                            ?: throw Exception("relation can't found : ${model.relations}")
                        // Null flags and counters get defaults: startTimeMs and the server-client
                        // timestamp difference become 0, following and isCanceled become false,
                        // and a null passcoded counts as false. A null host throws and makes the
                        // whole result null. tags keeps only TagRelations and stays null when
                        // model.tags is null.
                        PartyCell(
                            cellType = model.cellType,
                            title = model.title ?: "",
                            thumbnail = model.cellThumbnail,
                            host = model.host!!,
                            subtitle = model.subtitle ?: "",
                            participantCount = model.participantCount,
                            badges = model.badges,
                            privacy = model.privacy ?: "",
                            duration = model.duration,
                            startTimeMs = model.startTimeMs ?: 0,
                            following = model.following ?: false,
                            followingsCount = model.followingsCount,
                            contentTitle = model.contentTitle ?: "",
                            episodeTitle = model.episodeTitle,
                            tags = model.tags?.filterIsInstance<TagRelation>(),
                            content = contentRelation,
                            serverClientTimestampDifference = model.serverClientTimestampDifference ?: 0L,
                            progress = model.progress,
                            party = partyRelation,
                            isCanceled = model.isPartyCanceled ?: false,
                            isCroppable = model.isPartyCroppable ?: !model.cellThumbnail.isNullOrEmpty(),
                            passcoded = model.passcoded == true,
                            fallbackText = model.fallbackText ?: "",
                            isTheaterContent = model.isTheaterContent,
                        )
                    }
                    // uid is a string: the cell id as text unless it is -1. relation is the first
                    // entry that is a Relation of any subtype, so only an empty list fails here.
                    CellLayout.FEATURING -> {
                        // featuringId, additionalText and altText default to empty strings; the
                        // media fields and avgRating are passed through unchanged.
                        FeaturingCell(
                            cellType = model.cellType,
                            // a cell id of -1 falls back to a random id
                            uid = (if (model.cellId != -1) model.cellId.toString() else NanoIdGenerator.randomNanoId())!!,
                            title = model.title ?: "",
                            thumbnail = model.cellThumbnail,
                            subtitle = model.subtitle ?: "",
                            additionalText = model.additionalText ?: "",
                            altText = model.altText ?: "",
                            smallMedia = model.smallFeaturingMedia,
                            largeMedia = model.largeFeaturingMedia,
                            avgRating = model.avgRating,
                            relation = model.relations.firstOrNull { it is Relation }
                                ?: throw Exception("relation can't found : ${model.relations}"),
                            featuringId = model.featuringId ?: ""
                        )
                    }

                    // An ads banner needs an ActionUrlRelation. Each missing colour becomes an
                    // empty string inside CellPropertyColors, and the banner type is derived from
                    // model.cellType through EventBannerType.find.
                    CellLayout.ADS_BANNER -> {
                        // isSponsored and adId are copied unchanged; uid follows the same -1 rule
                        // as FEATURING.
                        EventBannerCell(
                            cellType = model.cellType,
                            title = model.title ?: "",
                            thumbnail = model.cellThumbnail,
                            subtitle = model.subtitle ?: "",
                            adId = model.adId,
                            smallMedia = model.smallMedia,
                            cellPropertyColors = CellPropertyColors(
                                background = model.backgroundColor ?: "",
                                smallImageBackground = model.smallImageBgColor ?: "",
                                titleColor = model.titleColor ?: "",
                                subtitleColor = model.subtitleColor ?: ""
                            ),
                            relation = model.relations.firstOrNull { it is ActionUrlRelation } as? ActionUrlRelation
                                ?: throw Exception("relation can't found : ${model.relations}"),
                            type = EventBannerCell.EventBannerType.find(model.cellType),
                            isSponsored = model.sponsored,
                            // a cell id of -1 falls back to a random id
                            uid = (if (model.cellId != -1) model.cellId.toString() else NanoIdGenerator.randomNanoId())!!
                        )
                    }
                    // An unknown layout is a normal null result, not a failure, so nothing is
                    // logged for it.
                    CellLayout.UNKNOWN -> null
                }
            }.onFailure {
                // Logs the caught exception before getOrElse turns the failure into null; this is
                // the only trace left when a cell is dropped.
                Logger.e(it)
            }.getOrElse { null }
        }

        /**
         * Inverse of createPostCell for layout lookup. Because the when is an expression with no
         * else, it must name every Cell3 subtype. Adding a subtype means adding a case here
         * or compilation fails.
         */
        override fun getPostType(basePostCell: Cell3): CellLayout {
            // The first matching is check wins, so a listed type that extends another listed type
            // must come before it. HomeLargeCell, JumboTronCell, LandScapeCell, BundleSalesCell,
            // TagLandScapeCell and any Cell3 not named here all yield UNKNOWN. Those layouts
            // therefore cannot be rebuilt through createPostCell, which returns null for UNKNOWN.
            return when (basePostCell) {
                is ListCircleCell -> CellLayout.LIST_CIRCLE
                is ListSquareCell -> CellLayout.LIST_SQUARE
                is ListPortraitCell -> CellLayout.LIST_PORTRAIT
                is PortraitCell -> CellLayout.PORTRAIT
                is CircleCell -> CellLayout.CIRCLE
                is SquareCell -> CellLayout.SQUARE
                is SquareListCell -> CellLayout.SQUARE_LIST
                is BannerCell -> CellLayout.BANNER
                is ExtraLargePostCell -> CellLayout.EXTRA_LARGE_PORTRAIT
                is PartyCell -> CellLayout.PARTY
                is RankCell -> CellLayout.RANK
                is PlayingCell -> CellLayout.PLAYING
                is SearchRelatedHeaderCell -> CellLayout.SEARCH_RELATED_HEADER
                is TagCell -> CellLayout.TAG
                is CarouselCell -> CellLayout.CAROUSEL
                is LandScapeVideoCell -> CellLayout.LANDSCAPE_VIDEO
                is EventBannerCell -> CellLayout.ADS_BANNER
                is FeaturingCell -> CellLayout.FEATURING
                is HomeLargeCell,
                is JumboTronCell,
                is LandScapeCell,
                is BundleSalesCell,
                is TagLandScapeCell -> CellLayout.UNKNOWN
                else -> CellLayout.UNKNOWN
            }
        }
    }
}

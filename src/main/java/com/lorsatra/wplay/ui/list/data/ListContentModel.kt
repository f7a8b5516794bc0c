/*
 * Models a list entry built from either a portrait cell or a generic cell, and derives its content
 * type, play id, season ids and title pair. Each property branches on the subtype. List items read
 * the cell's content relation, and only a ContentRelation instance supplies a content type or
 * season id; other relation types fall back to an empty string, the relation id or null.
 */
package com.lorsatra.wplay.ui.list.data

import android.os.Parcelable
import app.cell.CellData
import com.lorsatra.domain.cell.entity.cell.PortraitCell
import com.lorsatra.domain.cell.entity.relation.ContentRelation
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.domain.share.entity.TitleAndSubtitle
import kotlinx.parcelize.Parcelize

sealed class ListContentModel : Parcelable {

    @Parcelize
    data class Portrait(val cell: PortraitCell) : ListContentModel()

    @Parcelize
    data class ListItem(val cell: CellData) : ListContentModel()

    val contentType: ContentType
        get() {
            val contentType = when (this) {
                is Portrait -> {
                    cell.content.contentType
                }

                is ListItem -> {
                    // A missing content type, or a relation that is not a ContentRelation, becomes
                    // an empty string before the lookup in ContentType.getContentType.
                    val ctype: String = when (val cr = cell.contentRelation) {
                        is ContentRelation -> {
                            cr.contentType ?: ""
                        }

                        else -> ""
                    }
                    ctype
                }
            }
            return ContentType.getContentType(contentType)
        }

    /**
     * Portraits use the content id; list items use the relation id, whatever the relation's type.
     */
    val playId: String
        get() {
            val playId = when (this) {
                is Portrait -> {
                    cell.content.id
                }

                is ListItem -> {
                    cell.contentRelation.relationId
                }
            }
            return playId
        }

    val seasonContentId: String?
        get() {
            val sid = when (this) {
                is Portrait -> {
                    // Falls back to the content's own id when there is no season id, e.g. seasonId
                    // null and id "a1" yields "a1".
                    cell.content.seasonId ?: cell.content.id
                }

                is ListItem -> {
                    when (val cr = cell.contentRelation) {
                        is ContentRelation -> {
                            cr.seasonId ?: cell.contentRelation.relationId
                        }

                        else -> {
                            cell.contentRelation.relationId
                        }
                    }
                }
            }
            return sid
        }

    /**
     * Unlike seasonContentId, there is no fallback: this is null when the season id is absent or
     * the relation is not a ContentRelation.
     */
    val seasonId: String?
        get() {
            val seasonId = when (this) {
                is Portrait -> {
                    cell.content.seasonId
                }

                is ListItem -> {
                    val ctype: String? = when (val cr = cell.contentRelation) {
                        is ContentRelation -> {
                            cr.seasonId
                        }

                        else -> null
                    }
                    ctype
                }
            }
            return seasonId
        }

    val titleAndSubtitle: TitleAndSubtitle
        get() {
            // Both subtypes build the pair the same way: a missing title becomes an empty string,
            // while the subtitle passes through unchanged.
            return when (this) {
                is Portrait -> {
                    TitleAndSubtitle(
                        title = cell.title ?: "",
                        subtitle = cell.subtitle
                    )
                }

                is ListItem -> {
                    TitleAndSubtitle(
                        title = cell.title ?: "",
                        subtitle = cell.subtitle
                    )
                }
            }
        }
}

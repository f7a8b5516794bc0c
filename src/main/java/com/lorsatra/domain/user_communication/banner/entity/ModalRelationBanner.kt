/*
 * Banner variant whose buttons each carry their own background and relation list.
 */
package com.lorsatra.domain.user_communication.banner.entity

import android.os.Parcelable
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.wplay.core.dto.aiocontent.Media
import kotlinx.parcelize.Parcelize

/**
 * Implements the sealed RelationBanner, taking its id.
 */
@Parcelize
data class ModalRelationBanner(
    override val id: String,
    val background: String,
    val badge: String,
    val description: String,
    val media: Media,
    val buttons: List<Button>
) : RelationBanner {

    /**
     * Nested Parcelable so the buttons list can be written to a Parcel.
     */
    @Parcelize
    data class Button(
        val text: String,
        val background: String,
        val relation: List<Relation>
    ) : Parcelable
}

/*
 * Groups detail items into sections: a sealed family of eight data classes, each holding an
 * orientation value and a typed list of items, each comparable for list diffing and writable to an
 * Android Parcel. Every subclass writes the same layout: the orientation int, the item count int,
 * then each item's own parcel output in list order. Its nested Creator reads that layout back in
 * the same order, calling the item type's creator once per counted slot. The companion exposes
 * that creator as the static CREATOR field that Android looks up, and since no type tag is
 * written, the reader must already know which subclass it is unpacking.
 */
package com.lorsatra.wplay.ui.detail.data

import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.wplay.ui.detail.data.ContentDetailModel
import kotlinx.parcelize.parcelableCreator

/**
 * Subclasses narrow items to one element type by overriding both properties, so the base
 * constructor receives the same values the subclass stores.
 */
sealed class SectionModel(
    open val orientation: Int,
    open val items: List<ContentDetailModel>,
) : ContentDetailModel {
    /**
     * Holds ContentDetailCredit items; its parcel form is orientation, count, then each credit in
     * order.
     */
    data class CreditSection(
        override val orientation: Int,
        override val items: List<ContentDetailCredit>,
    ) : SectionModel(orientation, items), Parcelable {
        /**
         * Data-class equality compares orientation and the whole items list element by element, so
         * any changed credit marks the contents as different.
         */
        override fun areContentsTheSame(newItem: ContentDetailModel): Boolean = this == newItem

        /**
         * Identity rests on orientation alone: any SectionModel with an equal orientation, of
         * whatever subclass, counts as the same item.
         */
        override fun areItemsTheSame(newItem: ContentDetailModel): Boolean =
            newItem is SectionModel && orientation == newItem.orientation

        /**
         * Reads fields in exactly the order writeToParcel writes them; reordering either side
         * misaligns every later read.
         */
        class CreditSectionCreator : Parcelable.Creator<CreditSection> {
            override fun createFromParcel(parcel: Parcel): CreditSection {
                val orientation = parcel.readInt()

                // Read from the count written by writeToParcel; a zero or negative value makes
                // repeat run no times and yields an empty list.
                val itemSize = parcel.readInt()
                val items = arrayListOf<ContentDetailCredit>()

                repeat(itemSize) {
                    // parcelableCreator looks up the CREATOR generated for ContentDetailCredit,
                    // and each call consumes that credit's bytes, leaving the parcel positioned at
                    // the next one.
                    items.add(parcelableCreator<ContentDetailCredit>().createFromParcel(parcel))
                }

                // The mutable ArrayList is handed over as the read-only List the constructor
                // expects.
                return CreditSection(
                    orientation = orientation,
                    items = items,
                )
            }

            /**
             * Returns an array of nulls of the requested size; the platform fills it when
             * unpacking arrays of this type.
             */
            override fun newArray(size: Int): Array<CreditSection?> = arrayOfNulls(size)
        }

        /**
         * Zero declares that no file descriptors are among the written contents.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(
            out: Parcel,
            flags: Int,
        ) {
            // Example: orientation 1 with two credits writes 1, then 2, then credit 0's bytes,
            // then credit 1's, and the creator reads them back in that order.
            out.writeInt(orientation)
            // The count must precede the items because the creator needs it to know how many item
            // reads to make.
            out.writeInt(items.size)
            items.forEach {
                // Flags pass through unchanged, so each item sees the same write context as the
                // section.
                it.writeToParcel(out, flags)
            }
        }

        companion object {
            /**
             * JvmField makes CREATOR a static field instead of a getter, which is the form the
             * Parcelable lookup reads.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<CreditSection> = CreditSectionCreator()
        }
    }

    /**
     * Holds ContentEpisode items and uses the same orientation, count, items parcel layout as the
     * other sections.
     */
    data class PopularEpisodeSection(
        override val orientation: Int,
        override val items: List<ContentEpisode>,
    ) : SectionModel(orientation, items), Parcelable {
        override fun areContentsTheSame(newItem: ContentDetailModel): Boolean = this == newItem

        /**
         * Matches any SectionModel with the same orientation, so a diff may pair this section with
         * one of a different subclass.
         */
        override fun areItemsTheSame(newItem: ContentDetailModel): Boolean =
            newItem is SectionModel && orientation == newItem.orientation

        class PopularEpisodeSectionCreator : Parcelable.Creator<PopularEpisodeSection> {
            override fun createFromParcel(parcel: Parcel): PopularEpisodeSection {
                val orientation = parcel.readInt()

                val itemSize = parcel.readInt()
                val items = arrayListOf<ContentEpisode>()

                repeat(itemSize) {
                    // Each episode is rebuilt through the ContentEpisode creator found by
                    // parcelableCreator, one call per counted slot.
                    items.add(parcelableCreator<ContentEpisode>().createFromParcel(parcel))
                }

                return PopularEpisodeSection(
                    orientation = orientation,
                    items = items,
                )
            }

            override fun newArray(size: Int): Array<PopularEpisodeSection?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(
            out: Parcel,
            flags: Int,
        ) {
            out.writeInt(orientation)
            // Written before the episodes so createFromParcel knows how many ContentEpisode reads
            // follow.
            out.writeInt(items.size)
            items.forEach {
                it.writeToParcel(out, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PopularEpisodeSection> = PopularEpisodeSectionCreator()
        }
    }

    /**
     * Holds ContentDetailListModel items, written and read with the shared orientation, count,
     * items layout.
     */
    data class PopularListSection(
        override val orientation: Int,
        override val items: List<ContentDetailListModel>,
    ) : SectionModel(orientation, items), Parcelable {
        override fun areContentsTheSame(newItem: ContentDetailModel): Boolean = this == newItem

        override fun areItemsTheSame(newItem: ContentDetailModel): Boolean =
            newItem is SectionModel && orientation == newItem.orientation

        class PopularListSectionCreator : Parcelable.Creator<PopularListSection> {
            override fun createFromParcel(parcel: Parcel): PopularListSection {
                val orientation = parcel.readInt()

                val itemSize = parcel.readInt()
                val items = arrayListOf<ContentDetailListModel>()

                repeat(itemSize) {
                    // Uses ContentDetailListModel's own CREATOR field directly instead of a
                    // parcelableCreator lookup; each call still consumes exactly one item.
                    items.add(ContentDetailListModel.CREATOR.createFromParcel(parcel))
                }

                return PopularListSection(
                    orientation = orientation,
                    items = items,
                )
            }

            override fun newArray(size: Int): Array<PopularListSection?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(
            out: Parcel,
            flags: Int,
        ) {
            out.writeInt(orientation)
            out.writeInt(items.size)
            items.forEach {
                // Each list model writes itself, and that output must match what
                // ContentDetailListModel.CREATOR reads back.
                it.writeToParcel(out, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PopularListSection> = PopularListSectionCreator()
        }
    }

    /**
     * Holds ContentDetailBestComment items in the shared parcel layout.
     */
    data class BestCommentSection(
        override val orientation: Int,
        override val items: List<ContentDetailBestComment>,
    ) : SectionModel(orientation, items), Parcelable {
        override fun areContentsTheSame(newItem: ContentDetailModel): Boolean = this == newItem

        override fun areItemsTheSame(newItem: ContentDetailModel): Boolean =
            newItem is SectionModel && orientation == newItem.orientation

        class BestCommentSectionCreator : Parcelable.Creator<BestCommentSection> {
            override fun createFromParcel(parcel: Parcel): BestCommentSection {
                val orientation = parcel.readInt()

                val itemSize = parcel.readInt()
                val items = arrayListOf<ContentDetailBestComment>()

                repeat(itemSize) {
                    // Rebuilds one best comment per counted slot through that type's CREATOR
                    // field.
                    items.add(ContentDetailBestComment.CREATOR.createFromParcel(parcel))
                }

                return BestCommentSection(
                    orientation = orientation,
                    items = items,
                )
            }

            override fun newArray(size: Int): Array<BestCommentSection?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(
            out: Parcel,
            flags: Int,
        ) {
            out.writeInt(orientation)
            // If the count disagreed with the items that follow, the creator would read the wrong
            // number of best comments and misread the parcel.
            out.writeInt(items.size)
            items.forEach {
                it.writeToParcel(out, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BestCommentSection> = BestCommentSectionCreator()
        }
    }

    /**
     * Holds ContentDetailComment items in the shared parcel layout.
     */
    data class FriendCommentSection(
        override val orientation: Int,
        override val items: List<ContentDetailComment>,
    ) : SectionModel(orientation, items), Parcelable {
        override fun areContentsTheSame(newItem: ContentDetailModel): Boolean = this == newItem

        override fun areItemsTheSame(newItem: ContentDetailModel): Boolean =
            newItem is SectionModel && orientation == newItem.orientation

        class FriendCommentSectionCreator : Parcelable.Creator<FriendCommentSection> {
            override fun createFromParcel(parcel: Parcel): FriendCommentSection {
                val orientation = parcel.readInt()

                val itemSize = parcel.readInt()
                val items = arrayListOf<ContentDetailComment>()

                repeat(itemSize) {
                    // Rebuilds each comment through the creator found by parcelableCreator for
                    // ContentDetailComment.
                    items.add(parcelableCreator<ContentDetailComment>().createFromParcel(parcel))
                }

                return FriendCommentSection(
                    orientation = orientation,
                    items = items,
                )
            }

            override fun newArray(size: Int): Array<FriendCommentSection?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(
            out: Parcel,
            flags: Int,
        ) {
            out.writeInt(orientation)
            out.writeInt(items.size)
            items.forEach {
                it.writeToParcel(out, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FriendCommentSection> = FriendCommentSectionCreator()
        }
    }

    /**
     * Holds ContentDetailRelatedVideo items in the shared parcel layout.
     */
    data class RelatedVideoSection(
        override val orientation: Int,
        override val items: List<ContentDetailRelatedVideo>,
    ) : SectionModel(orientation, items), Parcelable {
        override fun areContentsTheSame(newItem: ContentDetailModel): Boolean = this == newItem

        override fun areItemsTheSame(newItem: ContentDetailModel): Boolean =
            newItem is SectionModel && orientation == newItem.orientation

        class RelatedVideoSectionCreator : Parcelable.Creator<RelatedVideoSection> {
            override fun createFromParcel(parcel: Parcel): RelatedVideoSection {
                val orientation = parcel.readInt()

                val itemSize = parcel.readInt()
                val items = arrayListOf<ContentDetailRelatedVideo>()

                repeat(itemSize) {
                    // Rebuilds one related video per counted slot through its CREATOR field.
                    items.add(ContentDetailRelatedVideo.CREATOR.createFromParcel(parcel))
                }

                return RelatedVideoSection(
                    orientation = orientation,
                    items = items,
                )
            }

            override fun newArray(size: Int): Array<RelatedVideoSection?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(
            out: Parcel,
            flags: Int,
        ) {
            out.writeInt(orientation)
            out.writeInt(items.size)
            items.forEach {
                it.writeToParcel(out, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RelatedVideoSection> = RelatedVideoSectionCreator()
        }
    }

    /**
     * Holds ContentDetailRelated items in the shared parcel layout.
     */
    data class RelatedContentSection(
        override val orientation: Int,
        override val items: List<ContentDetailRelated>,
    ) : SectionModel(orientation, items), Parcelable {
        override fun areContentsTheSame(newItem: ContentDetailModel): Boolean = this == newItem

        override fun areItemsTheSame(newItem: ContentDetailModel): Boolean =
            newItem is SectionModel && orientation == newItem.orientation

        class RelatedContentSectionCreator : Parcelable.Creator<RelatedContentSection> {
            override fun createFromParcel(parcel: Parcel): RelatedContentSection {
                val orientation = parcel.readInt()

                val itemSize = parcel.readInt()
                val items = arrayListOf<ContentDetailRelated>()

                repeat(itemSize) {
                    // Rebuilds one related item per counted slot through ContentDetailRelated's
                    // CREATOR field.
                    items.add(ContentDetailRelated.CREATOR.createFromParcel(parcel))
                }

                return RelatedContentSection(
                    orientation = orientation,
                    items = items,
                )
            }

            override fun newArray(size: Int): Array<RelatedContentSection?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(
            out: Parcel,
            flags: Int,
        ) {
            out.writeInt(orientation)
            out.writeInt(items.size)
            items.forEach {
                it.writeToParcel(out, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RelatedContentSection> = RelatedContentSectionCreator()
        }
    }

    /**
     * Holds ContentDetailRecLogic items; like every subclass, its orientation is written first and
     * read first.
     */
    data class RecommendLogicSection(
        override val orientation: Int,
        override val items: List<ContentDetailRecLogic>,
    ) : SectionModel(orientation, items), Parcelable {
        override fun areContentsTheSame(newItem: ContentDetailModel): Boolean = this == newItem

        override fun areItemsTheSame(newItem: ContentDetailModel): Boolean =
            newItem is SectionModel && orientation == newItem.orientation

        class RecommendLogicSectionCreator : Parcelable.Creator<RecommendLogicSection> {
            override fun createFromParcel(parcel: Parcel): RecommendLogicSection {
                val orientation = parcel.readInt()

                val itemSize = parcel.readInt()
                val items = arrayListOf<ContentDetailRecLogic>()

                repeat(itemSize) {
                    // Rebuilds one ContentDetailRecLogic per counted slot through its CREATOR
                    // field, in the order the items were written.
                    items.add(ContentDetailRecLogic.CREATOR.createFromParcel(parcel))
                }

                return RecommendLogicSection(
                    orientation = orientation,
                    items = items,
                )
            }

            override fun newArray(size: Int): Array<RecommendLogicSection?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(
            out: Parcel,
            flags: Int,
        ) {
            out.writeInt(orientation)
            out.writeInt(items.size)
            items.forEach {
                // Each item writes itself after the count, and the creator reads them back in this
                // order.
                it.writeToParcel(out, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RecommendLogicSection> = RecommendLogicSectionCreator()
        }
    }
}

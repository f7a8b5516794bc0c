/*
 * Wraps either a single image set or a list of image sets and returns image URLs for each screen.
 * It does this by trying the size fields in a fixed order. The private constructor leaves the
 * companion factories as the way to build one, and each factory sets at most one of the two
 * fields. Every getter reads only the single MediaModel except getSquareListGridMedia, which reads
 * the grid list. Type maps JSON shape strings to enum values, both for Gson and for manual string
 * conversion.
 */
package com.lorsatra.wplay.core.dto.aiocontent

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class Media private constructor(val media: MediaModel? = null, val gridMedia: List<MediaModel>? = null) : Parcelable {

    /**
     * True only for emptyMedia(), so a Media built from an empty grid list still counts as
     * non-empty.
     */
    val isEmptyMedia get() = media == null && gridMedia == null

    val landscapeImage get() = media?.fullhd

    /**
     * Tries sizes from largest to smallest and gives an empty string instead of null when the
     * model is missing or every size is null.
     */
    val tvBackgroundImage get() = media?.fullhd ?: media?.xlarge ?: media?.large ?: media?.medium ?: media?.small ?: ""

    val bannerImage get() = media?.fullhd ?: ""

    val tagCellBackground get() = media?.fullhd

    val properForLargeView get() = media?.xlarge ?: media?.large ?: media?.medium ?: media?.small ?: ""

    val extraLargePortrait get() = media?.large ?: media?.medium ?: ""

    // 깨끗한 이미지.
    val largest get() = media?.original ?: media?.fullhd ?: media?.xlarge ?: media?.large ?: media?.medium ?: media?.small ?: ""

    // 리스트 아이템에 노출되는 이미지. square 사용됨
    val squareListMedia get() = media?.medium ?: media?.large ?: media?.xlarge ?: media?.fullhd

    // 원형배경이미지 용도
    val circleCellImage get() = media?.medium

    val cellMedia get() = media?.medium ?: ""

    fun getSquareListGridMedia(): List<ImageWithType> {
        // A missing or empty grid list gives an empty list, and each entry keeps its type next to
        // its medium URL, which may be null.
        return gridMedia?.takeIf { it.isNotEmpty() }?.map { ImageWithType(it.type, it.medium) } ?: listOf()
    }

    val listItemMedia get() = media?.medium ?: media?.large ?: ""

    val webtoonCut get() = media?.xlarge ?: media?.large

    val userProfileImage get() = media?.let { ImageWithType(it.type, it.small) }

    override fun equals(other: Any?): Boolean {
        if (other !is Media) {
            return false
        }

        // grid media is compared by size only
        return media == other.media && gridMedia?.size == other.gridMedia?.size
    }

    /**
     * Hashes only the grid size, matching equals, so objects that compare equal also get the same
     * hash.
     */
    override fun hashCode() = media.hashCode() * 31 + gridMedia?.size.hashCode()

    override fun toString() = "Media(media=$media, gridMedia=$gridMedia)"

    @Parcelize
    data class MediaModel(
        val type: Type = Type.POST,
        val small: String?,
        val medium: String?,
        val large: String?,
        val xlarge: String?,
        val fullhd: String?,
        val original: String? = null,
        val tizenPreview: String?
    ) : Parcelable {

        override fun toString(): String {
            return "MediaModel(type=$type, small=$small, medium=$medium, large=$large, xlarge=$xlarge, fullhd=$fullhd, " +
                    "original=$original, tizenPreview=$tizenPreview)"
        }
    }

    data class ImageWithType(
        val type: Type,
        val image: String?,
    )

    enum class Quality {
        SMALL, MEDIUM, LARGE, X_LARGE, ORIGINAL;
    }

    /**
     * The serialized names equal the companion string constants, so Gson parsing and stringTo
     * agree.
     */
    enum class Type { @SerializedName("square_image") SQUARE, @SerializedName("vertical_image") POST, @SerializedName("circle_image") CIRCLE;

        companion object {
            /**
             * Null or unknown strings fall back to POST.
             */
            fun stringTo(strType: String?): Type = when (strType) {
                VERTICAL -> POST
                SQUARE -> Type.SQUARE
                CIRCLE -> Type.CIRCLE
                else -> POST
            }

            /**
             * Reverses stringTo, and here a bare SQUARE or CIRCLE resolves to the string
             * constants, so the enum entries need the Type prefix.
             */
            fun toString(type: Type): String = when (type) {
                Type.SQUARE -> SQUARE
                POST -> VERTICAL
                Type.CIRCLE -> CIRCLE
            }

            private const val VERTICAL = "vertical_image"
            private const val SQUARE = "square_image"
            private const val CIRCLE = "circle_image"
        }
    }

    companion object {
        fun emptyMedia() = Media(null, null)
        fun of(media: MediaModel) = Media(media, null)
        fun of(gridMedia: List<MediaModel>) = Media(null, gridMedia)
    }
}

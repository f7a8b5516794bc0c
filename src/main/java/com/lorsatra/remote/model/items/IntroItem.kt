/*
 * Holds one intro entry that Gson fills from JSON and that can be passed between Android
 * components as a Parcel. writeToParcel writes a fixed sequence of fields, and the Parcel
 * constructor reads them back in that same sequence. CREATOR connects that constructor to the
 * framework. Nested MainSubText, ScreenUrls, RecommendationBubble and WebtoonImageUrls values are
 * written as their own parcelables. The Type object holds named string constants for the type
 * field.
 */
package com.lorsatra.remote.model.items

import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.remote.base.Item
import com.google.gson.annotations.SerializedName

class IntroItem() : Item(), Parcelable {

    object Type {
        const val FREE = "free"
        const val RECOMMENDATION = "recommendation"
        const val N_SCREEN = "n_screen"
        const val WEBTOON = "webtoon"
        const val BILLING_GRAPH = "billing_graph"
    }

    /**
     * This property has no default value. Gson or the Parcel constructor must assign it before
     * writeToParcel reads it, or Kotlin throws UninitializedPropertyAccessException.
     */
    @SerializedName("type")
    lateinit var type: String
    /**
     * Starts at -1. In the parcel it is written after actionButtonName, not where it is declared.
     */
    var itemIndex = -1
    @SerializedName("video_urls")
    var videoUrls: List<VideoUrl>? = null
    @SerializedName("image_url")
    var imageUrl: String? = null
    @SerializedName("title")
    var title: String? = null
    @SerializedName("subtitle")
    var subtitle: String? = null
    @SerializedName("graph_main_texts")
    var graphMainTexts: MainSubText? = null
    @SerializedName("graph_start_texts")
    var graphStartTexts: MainSubText? = null
    @SerializedName("graph_end_texts")
    var graphEndTexts: MainSubText? = null
    @SerializedName("screen_urls")
    var screenUrls: ScreenUrls? = null
    @SerializedName("recommendation_bubble")
    var recommendationBubble: RecommendationBubble? = null
    @SerializedName("image_urls")
    var webtoonImageUrls: WebtoonImageUrls? = null
    var fallbackImageResPhone: Int = 0
    var fallbackImageResTablet: Int = 0
    var makeTopPaddingAsRule: Boolean = false
    var makeDifferentBackground: Boolean = false
    var actionButtonName: String? = null
    var didEnteringAnimation: Boolean = false
    var crossedThreshold: Boolean = false

    /**
     * The write order is the parcel format, so the Parcel constructor must read in exactly this
     * sequence. Adding or moving a field means changing both places. Each Boolean is written as
     * one byte: 1 for true, 0 for false.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(type)
        writeTypedList(videoUrls)
        writeString(imageUrl)
        writeString(title)
        writeString(subtitle)
        writeParcelable(graphMainTexts, flags)
        writeParcelable(graphStartTexts, flags)
        writeParcelable(graphEndTexts, flags)
        writeParcelable(screenUrls, flags)
        writeParcelable(recommendationBubble, flags)
        writeParcelable(webtoonImageUrls, flags)
        writeInt(fallbackImageResPhone)
        writeInt(fallbackImageResTablet)
        writeByte((if (makeTopPaddingAsRule) 1 else 0).toByte())
        writeByte((if (makeDifferentBackground) 1 else 0).toByte())
        writeString(actionButtonName)
        writeInt(itemIndex)
        writeByte((if (didEnteringAnimation) 1 else 0).toByte())
        writeByte((if (crossedThreshold) 1 else 0).toByte())
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * If type reads back as null it becomes "", because the non-null lateinit property cannot hold
     * null. Any byte other than 0 reads as true, so a written 1 restores true.
     */
    constructor(parcel: Parcel) : this() {
        type = parcel.readString() ?: ""
        videoUrls = parcel.createTypedArrayList(VideoUrl.CREATOR)
        imageUrl = parcel.readString()
        title = parcel.readString()
        subtitle = parcel.readString()
        graphMainTexts = parcel.readParcelable(MainSubText::class.java.classLoader)
        graphStartTexts = parcel.readParcelable(MainSubText::class.java.classLoader)
        graphEndTexts = parcel.readParcelable(MainSubText::class.java.classLoader)
        screenUrls = parcel.readParcelable(ScreenUrls::class.java.classLoader)
        recommendationBubble = parcel.readParcelable(RecommendationBubble::class.java.classLoader)
        webtoonImageUrls = parcel.readParcelable(WebtoonImageUrls::class.java.classLoader)
        fallbackImageResPhone = parcel.readInt()
        fallbackImageResTablet = parcel.readInt()
        makeTopPaddingAsRule = parcel.readByte() != 0.toByte()
        makeDifferentBackground = parcel.readByte() != 0.toByte()
        actionButtonName = parcel.readString()
        itemIndex = parcel.readInt()
        didEnteringAnimation = parcel.readByte() != 0.toByte()
        crossedThreshold = parcel.readByte() != 0.toByte()
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable readers
     * look up. IntroItems passes it to createTypedArrayList to rebuild its nested list.
     */
    companion object CREATOR : Parcelable.Creator<IntroItem> {
        override fun createFromParcel(parcel: Parcel): IntroItem {
            return IntroItem(parcel)
        }

        override fun newArray(size: Int): Array<IntroItem?> {
            return arrayOfNulls(size)
        }
    }
}

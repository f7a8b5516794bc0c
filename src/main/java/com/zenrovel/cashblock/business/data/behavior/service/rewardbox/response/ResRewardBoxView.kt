/*
 * Maps a reward-box view response into one RewardBoxViewData held in result. mapper parses the
 * text and takes the "box" object. It hands that object to private builders for the image list and
 * for the four ad settings (bottom banner, open, close and popup), then reads the remaining scalar
 * fields straight from "box". The builders share no state and only read the object, so the order
 * in which they are called does not affect the result. Each ad builder returns its type's
 * no-argument instance when its sub-object is absent.
 */
package com.zenrovel.cashblock.business.data.behavior.service.rewardbox.response

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.rewardhbox.entity.RewardBoxAdSetBottomBanner
import com.zenrovel.cashblock.domain.model.rewardhbox.entity.RewardBoxAdSetClose
import com.zenrovel.cashblock.domain.model.rewardhbox.entity.RewardBoxAdSetOpen
import com.zenrovel.cashblock.domain.model.rewardhbox.entity.RewardBoxAdSetPopup
import com.zenrovel.cashblock.domain.model.rewardhbox.entity.RewardBoxImageData
import com.zenrovel.cashblock.domain.model.rewardhbox.entity.RewardBoxImageLocateType
import com.zenrovel.cashblock.domain.model.rewardhbox.entity.RewardBoxViewData
import com.zenrovel.cashblock.domain.support.extension.toBooleanValue
import com.zenrovel.cashblock.domain.support.extension.toFloatValue
import com.zenrovel.cashblock.domain.support.extension.toIntValue
import com.zenrovel.cashblock.domain.support.extension.toJSONArrayValue
import com.zenrovel.cashblock.domain.support.extension.toJSONObjectValue
import com.zenrovel.cashblock.domain.support.extension.toLongValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import com.zenrovel.cashblock.domain.support.extension.until
import org.json.JSONArray
import org.json.JSONObject

internal class ResRewardBoxView : BehaviorFactory() {

    /**
     * This keeps the RewardBoxViewData.of() value when mapper never runs or when the response has
     * no "box" object, because mapper only assigns inside the let.
     */
    var result: RewardBoxViewData = RewardBoxViewData.of()
        private set

    /**
     * The Kotlin split does not trim entries: "a,b" gives ["a", "b"] and "a, b" gives ["a", " b"].
     * An empty string gives a one-element list holding "", not an empty list.
     */
    private fun makeAdUnusualNetwork(unusualNetworks: String): List<String> {
        return unusualNetworks.split(",").toMutableList()
    }

    /**
     * The "adSetBottomBanner" sub-object supplies adUse and the "placementID" key. When the
     * sub-object is absent, the default RewardBoxAdSetBottomBanner() is returned instead.
     */
    private fun makeBoxAdSetBottomBanner(item: JSONObject): RewardBoxAdSetBottomBanner {
        return item.toJSONObjectValue("adSetBottomBanner")?.let {
            RewardBoxAdSetBottomBanner(
                adUse = it.toBooleanValue("adUse"),
                placementId = it.toStringValue("placementID")
            )
        } ?: RewardBoxAdSetBottomBanner()
    }

    /**
     * This has the same shape as the open builder but reads "adSetClose". adPass comes along with
     * adUse and placementID.
     */
    private fun makeBoxAdSetClose(item: JSONObject): RewardBoxAdSetClose {
        return item.toJSONObjectValue("adSetClose")?.let {
            RewardBoxAdSetClose(
                adUse = it.toBooleanValue("adUse"),
                adPass = it.toBooleanValue("adPass"),
                placementId = it.toStringValue("placementID")
            )
        } ?: RewardBoxAdSetClose()
    }

    /**
     * This reads "adSetOpen". When it is absent, it falls back to RewardBoxAdSetOpen().
     */
    private fun makeBoxAdSetOpen(item: JSONObject): RewardBoxAdSetOpen {
        return item.toJSONObjectValue("adSetOpen")?.let {
            RewardBoxAdSetOpen(
                adUse = it.toBooleanValue("adUse"),
                adPass = it.toBooleanValue("adPass"),
                placementId = it.toStringValue("placementID")
            )
        } ?: RewardBoxAdSetOpen()
    }

    /**
     * The adTiming field is read from the key "adTimming" as written. The extra arguments (7, 0L,
     * 1.0F, 0.0F, 1.2F, 0.5F) are handed to the readers along with their keys. adUnusualNetwork
     * comes from one comma-separated string, split by makeAdUnusualNetwork.
     */
    private fun makeBoxAdSetPopup(item: JSONObject): RewardBoxAdSetPopup {
        return item.toJSONObjectValue("adSetPopup")?.let {
            RewardBoxAdSetPopup(
                adUse = it.toBooleanValue("adUse"),
                adPass = it.toBooleanValue("adPass"),
                adTiming = it.toIntValue("adTimming", 7),
                adCloseButtonDelayTime = it.toLongValue("adCloseButtonDelayTime", 0L),
                adCloseButtonSizeRate = it.toFloatValue("adCloseButtonSizeRate", 1.0F),
                adCloseButtonPositionRate = it.toFloatValue("adCloseButtonPositionRate", 0.0F),
                adCloseButtonUnusualPositionRate = it.toFloatValue("adCloseButtonUnusualPositionRate", 1.2F),
                adViewCenterInScreen = it.toBooleanValue("adViewCenterInScreen"),
                adViewPositionRate = it.toFloatValue("adViewPositionRate", 0.5F),
                adUnusualNetwork = makeAdUnusualNetwork(it.toStringValue("adUnusualNetwork")).toMutableList(),
                placementId = it.toStringValue("placementID")
            )
        } ?: RewardBoxAdSetPopup()
    }

    /**
     * A null array yields an empty list. Kept images stay in the order the array presents them.
     */
    private fun makeBoxImageList(boxImageItems: JSONArray?): List<RewardBoxImageData> {
        val boxImages = mutableListOf<RewardBoxImageData>()
        boxImageItems?.let { it ->
            it.until { imageItem ->
                // images with an unknown locate type are skipped
                val locateType = RewardBoxImageLocateType.of(imageItem.toStringValue("locateType"))
                // displayOrder is only stored on each entry. This method does not sort the list by
                // it.
                val displayOrder = imageItem.toIntValue("displayOrder")
                val imageUrl = imageItem.toStringValue("imageUrl")
                locateType?.let {
                    boxImages.add(
                        RewardBoxImageData(
                            locateType = locateType,
                            displayOrder = displayOrder,
                            imageUrl = imageUrl
                        )
                    )
                }
            }
        }
        return boxImages
    }

    /**
     * Only the nested "box" object is read, never top-level fields. The image list and the four ad
     * settings are built first, and then result is assigned once with all of them.
     */
    override fun mapper(responseValue: String) {
        JSONObject(responseValue).toJSONObjectValue("box")?.let { it ->
            val boxImages = makeBoxImageList(it.toJSONArrayValue("boxImages"))

            val bottomBanner = makeBoxAdSetBottomBanner(it)
            val adOpen = makeBoxAdSetOpen(it)
            val adClose = makeBoxAdSetClose(it)
            val adPopup = makeBoxAdSetPopup(it)

            // Several property names differ from their JSON keys: boxId comes from "boxID" and
            // isWelcome comes from "welcomeUse". boxImages is stored as a new mutable copy of the
            // built list.
            result = RewardBoxViewData(
                boxId = it.toStringValue("boxID"),
                boxName = it.toStringValue("boxName"),
                startTitle = it.toStringValue("startTitle"),
                startMessage = it.toStringValue("startMessage"),
                touchTitle = it.toStringValue("touchTitle"),
                touchMessage = it.toStringValue("touchMessage"),
                touchCount = it.toIntValue("touchCount"),
                remainCount = it.toIntValue("remainCount"),
                isActive = it.toBooleanValue("isActive"),
                isWelcome = it.toBooleanValue("welcomeUse"),
                period = it.toIntValue("period"),
                limitCount = it.toIntValue("limitCount"),
                rewardButtonText = it.toStringValue("rewardButtonText"),
                boxImages = boxImages.toMutableList(),
                adSetBottomBanner = bottomBanner,
                adSetOpen = adOpen,
                adSetClose = adClose,
                adSetPopup = adPopup,
            )
        }
    }
}

/*
 * Maps pop state onto the fixed string labels in the companion object, using an empty string for
 * missing or unmatched data instead of leaving a key out. Each returned map always has the same
 * keys whatever the input: four for icons and one for each other method. The methods keep no state
 * and can be called in any order. Resolving an icon's resource name is the only step that can
 * throw, and that failure is caught.
 */
package com.zenvitec.selberen.benefit.pop.bi

import android.content.Context
import android.content.res.Resources
import com.zenvitec.selberen.benefit.pop.SelbeRenPopTheme
import com.zenvitec.selberen.benefit.pop.PopConfig
import com.zenvitec.selberen.benefit.pop.application.ExtraShowPopParam
import com.zenvitec.selberen.benefit.pop.bi.PopEventTracker.EventAttributeKey
import com.zenvitec.selberen.benefit.pop.pophovercontent.PopHoverContent
import com.zenvitec.selberen.benefit.pop.popicon.HoverViewInteractor
import com.zenvitec.selberen.benefit.pop.preview.domain.model.PopParams
import com.zenvitec.selberen.benefit.presentation.navigation.EntryPoint
import com.zenvitec.booster.internal.library.logger.BuzzLog

class AttributeMapBuilderImpl : AttributeMapBuilder {
    companion object {
        // Icon Attributes
        const val DEFAULT_ICON = "default"
        const val REWARD_ICON = "reward"
        const val REMOVE_PREVIEW_ICON = "remove_preview"
        const val CUSTOMIZED_ICON = "customized"

        // Visibility Attributes
        const val VISIBILITY_CHANGE_INVISIBLE = "change_invisible"
        const val VISIBILITY_CHANGE_TRANSLUCENT = "change_translucent"

        // Purpose Screen Attributes
        const val LOCKSCREEN = "lockscreen"
    }

    /**
     * Example: if currentIconRes equals theme.rewardReadyIconResId, ICON is "reward" and ICON_NAME
     * is that resource's entry name. A null popConfig gives "" for ICON and VISIBILITY, but
     * ICON_NAME still resolves from the icon id.
     */
    override fun buildIconAttributeMap(
        context: Context,
        popConfig: PopConfig?,
        popHoverContent: PopHoverContent?,
        theme: SelbeRenPopTheme,
    ): Map<String, Any> {
        val current = popHoverContent?.currentIconRes

        return mapOf(
            EventAttributeKey.ICON.toString() to when {
                // If the current icon resource is not known to us, we regard it as a customized icon.
                popConfig == null || current == null -> ""
                // Branches are tested in order, so if two theme ids hold the same value, the
                // earlier label wins.
                current == theme.iconResId -> DEFAULT_ICON
                current == theme.rewardReadyIconResId -> REWARD_ICON
                current == theme.removePreviewIconResId ->  REMOVE_PREVIEW_ICON
                else -> CUSTOMIZED_ICON
            },
            EventAttributeKey.ICON_NAME.toString() to when(current) {
                null -> ""
                else -> try {
                    // Throws Resources.NotFoundException for an id the resources don't contain;
                    // the catch logs it and yields "" so building the map does not fail.
                    context.resources.getResourceEntryName(current)
                } catch (e: Resources.NotFoundException) {
                    BuzzLog.d("PopEventAttributeMapper", "Cannot find the specified resource: $current")
                    ""
                }
            },
            EventAttributeKey.REWARD.toString() to (popHoverContent?.popState == HoverViewInteractor.PopState.REWARD_READY),
            EventAttributeKey.VISIBILITY.toString() to when(popConfig?.popIdleMode) {
                PopConfig.PopIdleMode.INVISIBLE -> VISIBILITY_CHANGE_INVISIBLE
                PopConfig.PopIdleMode.TRANSLUCENT -> VISIBILITY_CHANGE_TRANSLUCENT
                // Covers both a null popConfig and a null popIdleMode.
                null -> ""
            },
        )
    }

    override fun buildPermissionAttributeMap(
        isPermissionNeeded: Boolean,
    ): Map<String, Any> {
        // The Boolean is stored as is, not converted to a string.
        return mapOf(EventAttributeKey.PERMISSION_NEEDED.toString() to isPermissionNeeded)
    }

    /**
     * A null entryPoint makes both comparisons unequal, so it also takes the empty-string branch.
     */
    override fun buildPurposeScreenAttributeMap(
        popParams: PopParams,
    ): Map<String, Any> {
        // For any entry point other than pop and in-app pop,
        // we leave it as empty string.
        if (popParams.entryPoint?.name != EntryPoint.Type.POP.toString() &&
            popParams.entryPoint?.name != EntryPoint.Type.IN_APP_POP.toString()
        ) {
            return mapOf(EventAttributeKey.PURPOSE_SCREEN.toString() to "")
        }

        // Within the pop entry points, only LOCKSCREEN gets a label; a null extraShowPopParam or
        // any other purpose screen gives "".
        return mapOf(
            EventAttributeKey.PURPOSE_SCREEN.toString() to when (popParams.extraShowPopParam?.purposeScreen) {
                ExtraShowPopParam.PurposeScreen.LOCKSCREEN -> LOCKSCREEN
                else -> ""
            }
        )
    }

    override fun buildSessionAttributeMap(
        popEventSession: PopEventSession?,
    ): Map<String, Any> {
        // A null session or a null id gives "", so the key is always present.
        return mapOf(
            EventAttributeKey.POP_SESSION_ID.toString() to (popEventSession?.popBiSessionId?.uuid?.toString() ?: "")
        )
    }
}

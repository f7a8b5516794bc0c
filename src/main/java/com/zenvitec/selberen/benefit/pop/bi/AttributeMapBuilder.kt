/*
 * Declares how pop state becomes string-keyed analytics attribute maps for icon appearance,
 * permission need, purpose screen and session id. Each method returns its own map, which a caller
 * can pass as the attributes of PopEventTracker.trackEvent.
 */
package com.zenvitec.selberen.benefit.pop.bi

import android.content.Context
import com.zenvitec.selberen.benefit.pop.SelbeRenPopTheme
import com.zenvitec.selberen.benefit.pop.PopConfig
import com.zenvitec.selberen.benefit.pop.pophovercontent.PopHoverContent
import com.zenvitec.selberen.benefit.pop.preview.domain.model.PopParams

interface AttributeMapBuilder {
    fun buildIconAttributeMap(
        context: Context,
        popConfig: PopConfig?,
        popHoverContent: PopHoverContent?,
        theme: SelbeRenPopTheme,
    ): Map<String, Any>

    fun buildPermissionAttributeMap(
        isPermissionNeeded: Boolean,
    ): Map<String, Any>

    fun buildPurposeScreenAttributeMap(
        popParams: PopParams,
    ): Map<String, Any>

    fun buildSessionAttributeMap(
        popEventSession: PopEventSession?,
    ): Map<String, Any>
}

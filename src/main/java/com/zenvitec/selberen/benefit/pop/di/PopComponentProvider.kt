/*
 * Source of PopComponent instances, keyed either by a unit id or by a full PopConfig.
 */
package com.zenvitec.selberen.benefit.pop.di

import android.content.Context
import com.zenvitec.selberen.benefit.pop.PopConfig

interface PopComponentProvider {
    fun getPopComponent(context: Context, unitId: String): PopComponent
    fun getPopComponent(context: Context, popConfig: PopConfig): PopComponent
}

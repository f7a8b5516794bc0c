/*
 * Registers with Glide's annotation processor and raises Glide's memory category to HIGH, letting
 * its memory caches grow larger than the default for the app's image loading.
 */
package com.lorsatra.wplay.core.ui

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.MemoryCategory
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class MyAppGlideModule : AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        super.registerComponents(context, glide, registry)
        glide.setMemoryCategory(MemoryCategory.HIGH)
    }
}

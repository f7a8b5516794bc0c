/*
 * A Dagger module that binds ImageLoader to a GlideImageLoader, giving one instance per
 * BuzzBoosterScope component.
 */
package com.zenvitec.booster.internal.library.imageloader

import com.zenvitec.booster.internal.di.BuzzBoosterScope
import dagger.Module
import dagger.Provides

@Module
internal abstract class ImageLoaderModule {
    companion object {
        @BuzzBoosterScope
        @Provides
        fun providesImageLoader(): ImageLoader {
            return GlideImageLoader()
        }
    }
}

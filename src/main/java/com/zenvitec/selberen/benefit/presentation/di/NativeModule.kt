/*
 * A Dagger module with no bindings of its own that pulls in NativeToFeedOverlayModule wherever it
 * is included.
 */
package com.zenvitec.selberen.benefit.presentation.di

import com.zenvitec.selberen.benefit.presentation.overlay.di.NativeToFeedOverlayModule
import dagger.Module

@Module(includes = [NativeToFeedOverlayModule::class])
object NativeModule

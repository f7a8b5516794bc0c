/*
 * Lets code that Hilt does not inject fetch GetSelectedVideoQualityUseCase from the singleton
 * component through this entry point.
 */
package com.lorsatra.wplay.helpers

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import app.setting.player.GetSelectedVideoQualityUseCase

@EntryPoint
@InstallIn(SingletonComponent::class)
interface SelectedVideoQualityEntryPoint {
    fun getSelectedVideoQualityUseCase(): GetSelectedVideoQualityUseCase
}

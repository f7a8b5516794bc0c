/*
 * Provides the current virtual user's large photo as an unqualified String in the singleton graph;
 * it is unscoped, so each injection reads it anew, with "" when absent.
 */
package com.lorsatra.wplay.helpers

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class ProfileImageModule {
    @Provides
    fun provideUserProfileImage(): String = GroupMembersHolder.getCurrentVirtualUser()?.photo?.properLargeImage ?: ""
}

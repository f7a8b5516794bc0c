/*
 * Lets Hilt inject the GroupMembersHolder object, returning that same single instance every time.
 */
package com.lorsatra.wplay.helpers

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class GroupMembersModule {

    @Provides
    fun provideGroupMembersHolder() = GroupMembersHolder
}

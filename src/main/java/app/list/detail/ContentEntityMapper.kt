package app.list.detail

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Binds ListDetailEventDelegate (the tree's ListDetailEventSender2) as the single app-wide ListDetailEventSender.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class ContentEntityMapper {

    @Binds
    abstract fun bindListDetailEventController(
        listDetailEventDelegate: ListDetailEventSender2,
    ): ListDetailEventSender
}

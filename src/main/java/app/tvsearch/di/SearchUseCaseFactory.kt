/*
 * Creates a SearchUseCase outside constructor injection. It fetches SearchContentRepository
 * through a Hilt entry point installed in the singleton component, looked up from the given
 * context's application.
 */
package app.tvsearch.di

import android.content.Context
import app.repository.SearchContentRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

object SearchUseCaseFactory {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface SearchContentRepositoryEntryPoint {
        fun searchContentRepository(): SearchContentRepository
    }

    fun createSearchContentForGlobalSearchUseCase(context: Context?): SearchUseCase {
        // A null context throws IllegalStateException with no message.
        val c = context ?: throw IllegalStateException()
        val searchContentRepository = EntryPointAccessors.fromApplication(
            c,
            SearchContentRepositoryEntryPoint::class.java
        ).searchContentRepository()
        return SearchUseCase(searchContentRepository)
    }
}

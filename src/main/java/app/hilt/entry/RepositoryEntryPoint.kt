/*
 * Exposes the singleton-component LoggerStore to classes Hilt cannot inject, through an entry
 * point lookup.
 */
package app.hilt.entry

import app.logger.LoggerStore
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface RepositoryEntryPoint {

    fun repository(): LoggerStore
}

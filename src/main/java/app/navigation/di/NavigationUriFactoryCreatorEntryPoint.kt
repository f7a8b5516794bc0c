/*
 * Hilt entry point that exposes the singleton graph's SchemeHandlerFactory to code that cannot
 * receive it by injection; NavigationUriModule binds it to NavigationUriRouter.
 */
package app.navigation.di

import app.scheme.SchemeHandlerFactory
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface NavigationUriFactoryCreatorEntryPoint {
    fun navigationUriFactoryCreator(): SchemeHandlerFactory
}

/*
 * Dagger module that binds nothing itself and only pulls in ExtauthModule's bindings.
 */
package com.zenvitec.selberen.benefit.extauth.provider.di

import com.zenvitec.selberen.benefit.extauth.di.ExtauthModule
import dagger.Module

@Module(
    includes = [
        ExtauthModule::class,
    ],
)
object ExtauthProviderModule

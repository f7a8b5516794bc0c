package com.zenvitec.selberen.benefit.core.usercontext.di

import android.content.Context
import com.zenvitec.selberen.benefit.core.usercontext.domain.usecase.ClearUserContextUsecase
import com.zenvitec.selberen.benefit.core.usercontext.domain.usecase.GetUserContextUsecase
import com.zenvitec.selberen.benefit.core.usercontext.domain.usecase.SetPointInfoUsecase

/**
 * Hands out the user-context use cases over the application context. The component keeps one
 * module, so all three work on the same context.
 */
class UserContextModule(private val context: Context) {
    fun provideSetPointInfoUsecase(): SetPointInfoUsecase = SetPointInfoUsecase(context)

    fun provideClearUserContextUsecase(): ClearUserContextUsecase = ClearUserContextUsecase(context)

    fun provideGetPointInfoUsecase(): GetUserContextUsecase = GetUserContextUsecase(context)
}

package com.zenvitec.selberen.benefit.core.usercontext.domain.usecase

import android.content.Context

/**
 * Reads the user context. Its calls come with their callers.
 */
class GetUserContextUsecase(private val context: Context)

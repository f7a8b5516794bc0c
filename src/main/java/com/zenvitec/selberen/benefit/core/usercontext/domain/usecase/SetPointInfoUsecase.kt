package com.zenvitec.selberen.benefit.core.usercontext.domain.usecase

import android.content.Context

/**
 * Stores the user's point info in the user context. Its calls come with their callers.
 */
class SetPointInfoUsecase(private val context: Context)

package com.zenvitec.selberen.benefit.core.usercontext.domain.usecase

import android.content.Context

/**
 * Clears the user context, e.g. on logout. Its calls come with their callers.
 */
class ClearUserContextUsecase(private val context: Context)

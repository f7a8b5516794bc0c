package com.zenvitec.lib.session.data.source

import com.zenvitec.lib.session.data.cache.SessionSharedPreferenceCache

/**
 * The stored side of the session repository, over the preference cache.
 */
class SessionCacheDataSource(private val sessionSharedPreferenceCache: SessionSharedPreferenceCache)

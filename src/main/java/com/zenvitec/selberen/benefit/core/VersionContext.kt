package com.zenvitec.selberen.benefit.core

import com.zenvitec.selberen.benefit.core.io.DataStore

/**
 * What the SDK keeps per SDK version in its data store (the core holds it with the store the
 * component opens per app id).
 */
class VersionContext(private val dataStore: DataStore)

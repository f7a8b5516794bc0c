package com.zenvitec.selberen.benefit.core.models

import java.io.IOException

/**
 * Thrown by the request interceptor when too little heap is left to send a request. An
 * IOException, so the call fails through its callback like any other network failure.
 */
class LowMemoryException(message: String) : IOException(message)

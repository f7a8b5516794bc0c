package com.zenvitec.selberen.benefit.interactor

/**
 * Raised by a feed game whose SDK module is not bundled with the app.
 */
class NotIntegratedException(
    message: String = "The module is not integrated"
) : Exception(message)

/*
 * Sealed root, so every subclass lives in this package and module, and `when` over them can be
 * exhaustive.
 */
package com.lorsatra.domain.billing.exception

sealed class BillingException(message: String) : Exception(message)

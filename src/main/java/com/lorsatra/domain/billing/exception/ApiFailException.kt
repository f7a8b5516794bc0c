/*
 * Plain Exception whose message comes from the caller, so it is not a BillingException.
 */
package com.lorsatra.domain.billing.exception

class ApiFailException(
    message: String
) : Exception(message)

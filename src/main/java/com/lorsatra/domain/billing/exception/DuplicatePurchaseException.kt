/*
 * Plain Exception whose message comes from the caller, outside the sealed BillingException
 * hierarchy.
 */
package com.lorsatra.domain.billing.exception

class DuplicatePurchaseException(
    message: String
) : Exception(message)

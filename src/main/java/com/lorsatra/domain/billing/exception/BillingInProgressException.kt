/*
 * BillingException that keeps the raw response code as a field and also puts it in its message.
 */
package com.lorsatra.domain.billing.exception

class BillingInProgressException(
    val responseCode: Int
) : BillingException("BillingResponseCode: $responseCode, billing in progress")

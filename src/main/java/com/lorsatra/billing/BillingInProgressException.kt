/*
 * Billing error that keeps the raw response code and puts it in the message.
 */
package com.lorsatra.billing

class BillingInProgressException(val responseCode: Int) : BillingException("BillingResponseCode: $responseCode, billing in progress")

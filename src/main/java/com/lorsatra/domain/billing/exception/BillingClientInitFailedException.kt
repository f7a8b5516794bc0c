/*
 * BillingException subtype with a fixed message for a failed client initialization.
 */
package com.lorsatra.domain.billing.exception

class BillingClientInitFailedException : BillingException("Billing client initialization failed!!")

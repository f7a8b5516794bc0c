/*
 * BillingException subtype for a failed billing client initialization, with no extra fields.
 */
package com.lorsatra.billing

class BillingClientInitFailedException : BillingException("Billing client initialization failed!!")

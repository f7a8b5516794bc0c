/*
 * Billing error for a flow the user cancelled, with a fixed message and no fields.
 */
package com.lorsatra.billing

class BillingUserCanceledException : BillingException("billing canceled by user")

/*
 * BillingException subtype with a fixed message for a flow the user canceled.
 */
package com.lorsatra.domain.billing.exception

class BillingUserCanceledException : BillingException("billing canceled by user")

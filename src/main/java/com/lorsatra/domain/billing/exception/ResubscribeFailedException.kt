/*
 * Plain Exception with a fixed message, outside the BillingException hierarchy.
 */
package com.lorsatra.domain.billing.exception

class ResubscribeFailedException : Exception("Resubscribe failed!!")

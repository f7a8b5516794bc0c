/*
 * Plain Exception with a fixed message, outside the sealed BillingException hierarchy.
 */
package com.lorsatra.domain.billing.exception

class AcknowledgeFailException : Exception("Acknowledge failed!")

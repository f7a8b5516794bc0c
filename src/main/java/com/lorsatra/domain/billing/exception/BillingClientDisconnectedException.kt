/*
 * BillingException subtype with a fixed message about disconnection during initialization.
 */
package com.lorsatra.domain.billing.exception

class BillingClientDisconnectedException : BillingException("billing service disconnected on initialization")

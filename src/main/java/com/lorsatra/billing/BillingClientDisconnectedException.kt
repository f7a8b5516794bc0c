/*
 * BillingException subtype for a service disconnect during initialization, with a fixed message.
 */
package com.lorsatra.billing

class BillingClientDisconnectedException : BillingException("billing service disconnected on initialization")

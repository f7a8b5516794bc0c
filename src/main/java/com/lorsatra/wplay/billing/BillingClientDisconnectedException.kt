/*
 * Exception with a fixed message naming a disconnect during billing initialization.
 */
package com.lorsatra.wplay.billing

class BillingClientDisconnectedException : Exception("billing service disconnected on initialization")

/*
 * Exception subclass with a fixed initialization-failure message and no arguments.
 */
package com.lorsatra.wplay.billing

class BillingClientInitFailedException : Exception("Billing client initialization failed!!")

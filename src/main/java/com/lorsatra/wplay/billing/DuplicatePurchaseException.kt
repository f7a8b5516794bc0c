/*
 * Exception subclass taking its whole message from the caller, like ApiFailException.
 */
package com.lorsatra.wplay.billing

class DuplicatePurchaseException(message: String) : Exception(message)

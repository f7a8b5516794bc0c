/*
 * A class rather than an object, so each instance gets its own stack trace.
 */
package com.lorsatra.billing

class NoPurchaseForChangeException : Exception("구매 기록 없음")

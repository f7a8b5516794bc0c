/*
 * Singleton object, so its one shared instance records a stack trace only when it is created.
 */
package com.lorsatra.billing

object NoPurchaseForRestoreException : Exception("구매 기록이 없음")

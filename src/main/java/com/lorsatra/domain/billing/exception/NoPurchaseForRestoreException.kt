/*
 * Singleton object, so every throw shares one instance and the stack trace captured when it was
 * first created.
 */
package com.lorsatra.domain.billing.exception

object NoPurchaseForRestoreException : Exception("구매 기록이 없음")

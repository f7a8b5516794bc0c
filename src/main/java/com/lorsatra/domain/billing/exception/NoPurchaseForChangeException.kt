/*
 * Plain Exception with a fixed message, built as a new instance on each construction.
 */
package com.lorsatra.domain.billing.exception

class NoPurchaseForChangeException : Exception("구매 기록 없음")

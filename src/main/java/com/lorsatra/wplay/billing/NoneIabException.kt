/*
 * Exception subclass with a fixed Korean-language message and no constructor arguments.
 */
package com.lorsatra.wplay.billing

class NoneIabException : Exception("구매 기록 없음")

/*
 * Distinct from java.util.concurrent.TimeoutException, so imports must choose this package's class
 * explicitly.
 */
package com.lorsatra.domain.billing.exception

class TimeoutException : Exception("Timeout!")

/*
 * Exception subclass with a fixed resubscribe-failure message and no arguments.
 */
package com.lorsatra.wplay.billing

class ResubscribeFailedException : Exception("Resubscribe failed!!")

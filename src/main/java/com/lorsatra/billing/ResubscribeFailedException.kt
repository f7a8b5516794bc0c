/*
 * Exception with a fixed message, outside the sealed billing hierarchy, for a failed resubscribe.
 */
package com.lorsatra.billing

class ResubscribeFailedException : Exception("Resubscribe failed!!")

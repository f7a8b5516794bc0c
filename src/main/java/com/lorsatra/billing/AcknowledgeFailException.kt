/*
 * Signals a failed acknowledge step, with a fixed message and no extra data.
 */
package com.lorsatra.billing

class AcknowledgeFailException : Exception("Acknowledge failed!")

/*
 * Exception subclass with a fixed message, built with no arguments or cause.
 */
package com.lorsatra.wplay.billing

class AcknowledgeFailException : Exception("Acknowledge failed!")

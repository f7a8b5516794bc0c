/*
 * An open Exception subtype with no message or cause, meant to be extended.
 */
package com.lorsatra.wplay.core.util

open class NotLogException : Exception()

/*
 * Its own TimeoutException type, separate from java.util.concurrent.TimeoutException, so imports
 * decide which one a catch clause matches.
 */
package com.lorsatra.wplay.billing

class TimeoutException : Exception("Timeout!")

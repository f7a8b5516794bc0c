/*
 * Exception with no message, told apart from others by its type alone.
 */
package com.lorsatra.wplay.data.repository

class UserNotFoundException : Exception()

/*
 * Declares an exception with no message, cause or extra fields.
 */
package com.lorsatra.data

class NotFoundNextPage : Exception()

/*
 * Exception subclass that requires a message and exposes it as non-null.
 */
package com.lorsatra.wplay.navigator.scheme

class EmptyUriException(override val message: String) : java.lang.Exception(message)

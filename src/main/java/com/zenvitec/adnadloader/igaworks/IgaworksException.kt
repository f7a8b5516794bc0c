/*
 * Exception that carries an SDK error message, which may be null.
 */
package com.zenvitec.adnadloader.igaworks

class IgaworksException(message: String?, cause: Throwable? = null) : Exception(message, cause)

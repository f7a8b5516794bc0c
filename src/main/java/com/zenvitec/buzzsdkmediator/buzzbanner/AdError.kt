/*
 * Wraps a module error message in this package's own AdError type.
 */
package com.zenvitec.buzzsdkmediator.buzzbanner

class AdError(errorMessage: String) : com.zenvitec.buzzbanner.AdError(errorMessage = errorMessage)

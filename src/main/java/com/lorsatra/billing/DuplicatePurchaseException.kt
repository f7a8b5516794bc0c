/*
 * Plain exception outside the sealed billing hierarchy, with a message supplied by the caller.
 */
package com.lorsatra.billing

class DuplicatePurchaseException(message: String) : Exception(message)

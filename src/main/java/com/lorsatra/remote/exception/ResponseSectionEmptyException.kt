/*
 * Exception for empty response data, with a fixed message and no fields.
 */
package com.lorsatra.remote.exception

class ResponseSectionEmptyException : Exception("Data is empty")

/*
 * Sealed base for the handlers that ServerErrorHandler and TimeoutErrorHandler delegate to.
 */
package app.apierror

import error.handling2.ErrorDataFields

sealed class GeneralErrorHandler(dataFields: ErrorDataFields) : ApiErrorHandler(dataFields)

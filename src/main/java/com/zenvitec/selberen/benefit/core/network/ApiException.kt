package com.zenvitec.selberen.benefit.core.network

class ApiException : Exception {
    enum class ErrorType {
        SERVER_ERROR,
        INVALID_PARAMETERS,
        EMPTY_RESPONSE,
        CONNECTION_TIMEOUT,
        WAITING_FOR_RESPONSE,
        GOOGLE_AGE_POLICY,
        UNKNOWN
    }

    var errorType: ErrorType = ErrorType.UNKNOWN

    constructor(errorType: ErrorType) : super(errorType.name) {
        this.errorType = errorType
    }

    constructor(message: String) : super(message)
}

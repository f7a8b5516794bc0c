package com.zenrovel.cashblock.business.data.behavior.basement

/**
 * Base of the response types: a new instance is made from the response class and fills its result
 * from the response body.
 */
abstract class BehaviorFactory {
    /**
     * Parses the raw response body into this instance's result.
     */
    abstract fun mapper(responseValue: String)
}

package com.zenrovel.cashblock.business.data.behavior.basement.response

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory

/**
 * A response type for endpoints whose body is ignored, so callers get Unit as the result.
 */
class ResVoid : BehaviorFactory() {
    val result = Unit

    // The response body carries no data, so nothing is mapped.
    override fun mapper(responseValue: String) {}
}

/*
 * Turns the raw authorization-state response into the domain AccountAuthorizationState by copying
 * its fields one for one, with no checks.
 */
package com.zenvitec.selberen.benefit.extauth.data.model.mapper

import com.zenvitec.selberen.benefit.extauth.data.model.GetAccountAuthorizationStateResponse
import com.zenvitec.selberen.benefit.extauth.domain.model.AccountAuthorizationState

internal class GetAccountAuthorizationStateResponseDataMapper {
    /**
     * Passes success and message through unchanged and in the same order, so a null message stays
     * null.
     */
    fun transform(accountAuthorizationStateResponse: GetAccountAuthorizationStateResponse): AccountAuthorizationState {
        return AccountAuthorizationState(
            accountAuthorizationStateResponse.success,
            accountAuthorizationStateResponse.message,
        )
    }
}

/*
 * Translates API error bodies into the domain CommonError and back again. Reading replaces missing
 * strings with empty ones and missing flags with false, and it drops null device entries. The
 * nested action goes through TargetActionResponse.toDto. Writing rebuilds the whole nested
 * response inline, including the action and its two enums. Every enum mapping is an exhaustive
 * when matched by entry name, so a new entry must be mapped in both directions before the code
 * compiles.
 */
package app.mapper2

import com.lorsatra.domain.error.entity.CommonError
import com.lorsatra.domain.error.entity.ErrorDetail
import com.lorsatra.domain.error.entity.TargetAction
import com.lorsatra.remote.action.TargetActionResponse
import com.lorsatra.remote.base.ErrorDetailResponse
import com.lorsatra.remote.base.ErrorResponse

/**
 * status and code pass through with no default applied. detail stays null when the body has none.
 */
fun ErrorResponse.toDto(): CommonError {
    return CommonError(
        title = title.orEmpty(),
        type = type.orEmpty(),
        message = message.orEmpty(),
        status = status,
        code = code,
        detail = detail?.toDto(),
        symbol = symbol.orEmpty()
    )
}

/**
 * Reading turned nulls into empty strings and false, so a round trip gives "" and false where the
 * original body had no value.
 */
fun CommonError.toResponse(): ErrorResponse {
    return ErrorResponse(
        title = title,
        type = type,
        message = message,
        status = status,
        code = code,
        detail = detail?.run {
            // devices is copied into a fresh mutable list rather than handed over as the same
            // list.
            ErrorDetailResponse(
                devices = devices.toMutableList(),
                upgrade = upgrade,
                action = action?.run {
                    // The action response is created empty and then filled by assignment. Inside
                    // the nested run blocks, this is the enum, so the action's own fields are
                    // reached through this@run.
                    TargetActionResponse().apply {
                        type = this@run.type?.run {
                            // A null action type stays null, and each other entry maps to the
                            // entry with the same name. The HTTP method below follows the same
                            // rule.
                            when (this) {
                                TargetAction.ActionType.API -> TargetActionResponse.ActionType.API
                                TargetAction.ActionType.WEBVIEW -> TargetActionResponse.ActionType.WEBVIEW
                                TargetAction.ActionType.GOOGLE_API -> TargetActionResponse.ActionType.GOOGLE_API
                            }
                        }
                        path = this@run.path
                        method = this@run.method?.run {
                            when (this) {
                                TargetAction.HttpMethod.GET -> TargetActionResponse.HttpMethod.GET
                                TargetAction.HttpMethod.PATCH -> TargetActionResponse.HttpMethod.PATCH
                                TargetAction.HttpMethod.PUT -> TargetActionResponse.HttpMethod.PUT
                                TargetAction.HttpMethod.POST -> TargetActionResponse.HttpMethod.POST
                                TargetAction.HttpMethod.DELETE -> TargetActionResponse.HttpMethod.DELETE
                            }
                        }
                        behavior = this@run.behavior
                    }
                },
                buttonText = buttonText,
                faqId = faqId,
                cancelable = cancelable,
                reason = reason
            )
        },
        symbol = symbol
    )
}

/**
 * A null device list becomes empty and null entries are dropped, so [null, "a"] becomes ["a"].
 * upgrade == true turns a missing flag into false, and cancelable works the same way.
 */
fun ErrorDetailResponse.toDto(): ErrorDetail {
    return ErrorDetail(
        devices = devices.orEmpty().mapNotNull { it },
        upgrade = upgrade == true,
        action = action?.toDto(),
        buttonText = buttonText.orEmpty(),
        faqId = faqId.orEmpty(),
        cancelable = cancelable == true,
        reason = reason.orEmpty()
    )
}

/**
 * Both enum fields map null to null explicitly, so the domain action may lack a type or method,
 * while path and behavior become empty strings.
 */
fun TargetActionResponse.toDto(): TargetAction {
    return TargetAction(type = when (type) {
        TargetActionResponse.ActionType.API -> TargetAction.ActionType.API
        TargetActionResponse.ActionType.WEBVIEW -> TargetAction.ActionType.WEBVIEW
        TargetActionResponse.ActionType.GOOGLE_API -> TargetAction.ActionType.GOOGLE_API
        null -> null
    }, path = path.orEmpty(), method = when (method) {
        TargetActionResponse.HttpMethod.PATCH -> TargetAction.HttpMethod.PATCH
        TargetActionResponse.HttpMethod.DELETE -> TargetAction.HttpMethod.DELETE
        TargetActionResponse.HttpMethod.POST -> TargetAction.HttpMethod.POST
        TargetActionResponse.HttpMethod.PUT -> TargetAction.HttpMethod.PUT
        TargetActionResponse.HttpMethod.GET -> TargetAction.HttpMethod.GET
        null -> null
    }, behavior = behavior.orEmpty()
    )
}

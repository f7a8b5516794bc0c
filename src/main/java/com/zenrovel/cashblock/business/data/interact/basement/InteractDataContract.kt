/*
 * Base for classes that call behaviors and turn their results into InteractDataResult values. It
 * adapts an IBlockConfig into a BlockDataBehaviorVerifier and packs that verifier, the context and
 * the app id into a BehaviorContext for requests. Session events from the verifier go to an
 * InteractEventBus. Subclasses pass a BehaviorResult to sendResponse, which picks the success or
 * failure shape for the caller's callback.
 */
package com.zenrovel.cashblock.business.data.interact.basement

import android.content.Context

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.domain.basement.block.BlockSessionType
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import com.zenrovel.cashblock.domain.model.basement.entity.BlockDataBehaviorVerifier

abstract class InteractDataContract(private val blockContext: Context, private val blockConfig: IBlockConfig) {
    /**
     * Created on first use rather than at construction.
     */
    internal val interactEventBus: InteractEventBus by lazy { InteractEventBus.instance(blockContext) }

    /**
     * Each property is a getter that reads blockConfig on every access, so a token or session
     * change in the config is seen by the next request.
     */
    private val blockDataBehaviorVerifier: BlockDataBehaviorVerifier = object : BlockDataBehaviorVerifier() {

        override val appId: String get() = blockConfig.appId

        override val appSecret: String get() = blockConfig.appSecret

        override val token: String get() = blockConfig.accessToken

        override val metaData: String get() = blockConfig.metaData

        override val sessionType: BlockSessionType get() = blockConfig.blockSessionType

        // Service-closed and unauthorized clear the session first and post their event only from
        // the clear callback. Inspection and forbidden post at once and leave the session alone.
        override fun actionServiceClosed() {
            blockConfig.clearBlockSession { interactEventBus.postServiceClosed() }
        }

        override fun actionUnauthorized() {
            blockConfig.clearBlockSession { interactEventBus.postUnauthorized() }
        }

        override fun actionInspection() {
            interactEventBus.postInspection()
        }

        override fun actionForbidden() {
            interactEventBus.postForbidden()
        }
    }

    /**
     * Read once at construction, unlike the verifier's getters, so a later session type change is
     * not reflected here.
     */
    internal val behaviorBlockServiceId: String = blockConfig.blockSessionType.value

    /**
     * A new BehaviorContext is built on each access, and all of them share the one verifier.
     */
    internal val behaviorContext: BehaviorContext
        get() = BehaviorContext(
            context = blockContext,
            appId = blockConfig.appId,
            behaviorVerifier = blockDataBehaviorVerifier
        )

    internal fun <T, R> sendFailure(failure: BehaviorResult.Failure<R>): InteractDataResult.Failure<T> =
        InteractDataResult.postFailure(
            status = failure.statusCode,
            error = failure.errorCode,
            message = failure.message
        )

    internal fun <T> sendSuccess(success: BehaviorResult.Success<T>): InteractDataResult.Success<T> =
        InteractDataResult.postSuccess(success.contract)

    /**
     * The extension and the member sendResponse would compile to the same JVM signature, so this
     * one is renamed.
     */
    @JvmName("sendResponseOf")
    internal fun <T> BehaviorResult<T>.sendResponse(responseResult: (InteractDataResult<T>) -> Unit) =
        sendResponse(this, responseResult)

    internal fun <T> sendResponse(
        behaviorResult: BehaviorResult<T>,
        responseResult: (InteractDataResult<T>) -> Unit
    ) {
        // A result that is neither Success nor Failure invokes no callback.
        if (behaviorResult is BehaviorResult.Success<T>) {
            responseResult.invoke(sendSuccess(behaviorResult))
        } else if (behaviorResult is BehaviorResult.Failure<*>) {
            responseResult.invoke(sendFailure(behaviorResult))
        }
    }
}

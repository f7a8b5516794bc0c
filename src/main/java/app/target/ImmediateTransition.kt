/*
 * Applies an image request's result drawable to a transition target at once, with no animation.
 * The factory wraps every result, success or error, in a new ImmediateTransition.
 */
package app.target

import coil.request.ErrorResult
import coil.request.ImageResult
import coil.request.SuccessResult
import coil.transition.Transition
import coil.transition.Transition.Factory
import coil.transition.TransitionTarget

/**
 * A [Transition] that sets the result's drawable on the target
 * without any animation.
 */
class ImmediateTransition(
    private val target: TransitionTarget,
    private val result: ImageResult
) : Transition {

    override fun transition() {
        // A result that is neither success nor error leaves the target untouched.
        if (result is SuccessResult) {
            target.onSuccess(result.drawable)
        } else if (result is ErrorResult) {
            target.onError(result.drawable)
        }
    }

    /** A [Factory] that creates [ImmediateTransition] instances. */
    class ImmediateFactory : Factory {

        override fun create(target: TransitionTarget, result: ImageResult): Transition {
            return ImmediateTransition(target, result)
        }

        /**
         * All ImmediateFactory instances are equal, so hashCode uses the class hash to stay
         * consistent with equals.
         */
        override fun equals(other: Any?) = this === other || other is ImmediateFactory

        override fun hashCode(): Int = this::class.java.hashCode()
    }
}

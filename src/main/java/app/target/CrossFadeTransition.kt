package app.target

import coil.decode.DataSource
import coil.drawable.CrossfadeDrawable
import coil.request.ErrorResult
import coil.request.ImageResult
import coil.request.SuccessResult
import coil.transition.Transition
import coil.transition.Transition.Factory
import coil.transition.TransitionTarget

/**
 * A [Transition] that crossfades from the target's current drawable to the result's drawable
 * over [durationMillis] milliseconds.
 *
 * @param durationMillis How long the transition animation takes to run. Must be > 0.
 * @param preferExactIntrinsicSize Passed on to the crossfade drawable.
 */
class CrossFadeTransition @JvmOverloads constructor(
    private val target: TransitionTarget,
    private val result: ImageResult,
    val durationMillis: Int = 100,
    val preferExactIntrinsicSize: Boolean = false
) : Transition {

    init {
        // A zero or negative duration throws IllegalArgumentException here, when the transition is
        // built rather than when it runs.
        require(durationMillis > 0) { "durationMillis must be > 0." }
    }

    override fun transition() {
        val params = CrossfadeDrawable(
            target.drawable,
            result.drawable,
            result.request.scale,
            durationMillis,
            // False only for a success result whose placeholder was cached.
            result !is SuccessResult || !result.isPlaceholderCached,
            preferExactIntrinsicSize
        )
        // An ImageResult that is neither a success nor an error gets no callback, so the target
        // keeps its current drawable.
        if (result is SuccessResult) {
            target.onSuccess(params)
        } else if (result is ErrorResult) {
            target.onError(params)
        }
    }

    /** A [Factory] that creates [CrossFadeTransition] instances. */
    class CrossFadeFactory @JvmOverloads constructor(
        val durationMillis: Int = 100,
        val preferExactIntrinsicSize: Boolean = false
    ) : Factory {

        init {
            require(durationMillis > 0) { "durationMillis must be > 0." }
        }

        override fun create(target: TransitionTarget, result: ImageResult): Transition {
            // Only fresh successes fade in; errors and memory-cache hits fall through to the NONE
            // factory.
            if (result !is SuccessResult) {
                // Don't transition for error results.
                return Factory.NONE.create(target, result)
            } else if (result.dataSource == DataSource.MEMORY_CACHE) {
                // Don't transition if the result is from the memory cache.
                return Factory.NONE.create(target, result)
            }

            return CrossFadeTransition(target, result, durationMillis, preferExactIntrinsicSize)
        }

        /**
         * Factories with the same settings compare equal, so they can stand in for each other.
         */
        override fun equals(other: Any?) = this === other ||
            (other is CrossFadeFactory &&
                durationMillis == other.durationMillis &&
                preferExactIntrinsicSize == other.preferExactIntrinsicSize)

        override fun hashCode(): Int {
            // For example, 100 and false give 31 * 100 + 1237 = 4337, since false hashes to 1237.
            var result = durationMillis
            result = 31 * result + preferExactIntrinsicSize.hashCode()
            return result
        }
    }
}

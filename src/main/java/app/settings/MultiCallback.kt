/*
 * A single Function1 whose behaviour is picked by the integer given at construction. invoke casts
 * its argument to the type that branch expects, then returns a derived value or Unit. The branches
 * join a string pair, halve an int, wrap a player event, test for null, and read names and texts
 * from credits, recommendation reasons and tags. Others route undeliverable Rx errors or read
 * fields of PlayerFeatureIngredients. An argument of the wrong type makes the cast throw, and any
 * id above 28 runs the else branch, which reads nextContent just as 27 does.
 */
package app.settings

import app.contentdetail2.ContentDetailCredit
import app.event.Event2
import app.network3.Logger2
import app.player.state.PlayerFeatureIngredients
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.domain.cell.entity.relation.TagRelation
import com.lorsatra.domain.content.entity.ContentSource
import com.lorsatra.domain.content.entity.detail.RecommendationReason
import com.lorsatra.domain.party.entity.PartyData
import com.lorsatra.domain.theater.entity.Sales
import com.lorsatra.wplay.core.dto.enums.StreamType
import com.lorsatra.wplay.player_core.PlayerEvent
import io.reactivex.exceptions.UndeliverableException
import java.io.IOException
import java.net.SocketException
import app.remote.api.UserActionApi as UserActionRemoteDataSource

class MultiCallback(
    private val callbackId: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // The id is fixed at construction, so one instance always runs the same branch.
        when (this.callbackId) {
            // Branches that return Unit.also do nothing but check the argument's type; a
            // mismatched argument throws on the cast.
            0 -> return Unit.also { p1 as String }
            // For ("a", "b") this returns "a@@=@@b".
            1 -> return run {
                p1 as Pair<String, String>
                "${p1.first}@@=@@${p1.second}"
            }

            2 -> return Unit.also { p1 as UserActionRemoteDataSource }
            // Integer division truncates toward zero: 7 gives 3 and -7 gives -3.
            3 -> return p1 as Int / 2
            4 -> return p1 as Int / 2
            5 -> return Unit.also { p1 as String }
            6 -> return Unit.also { p1 as Throwable }
            7 -> return Unit.also { p1 as Relation }
            8 -> return Unit.also { p1 as Boolean }
            9 -> return Unit.also { p1 as UserActionRemoteDataSource }
            10 -> return Unit.also { p1 as UserActionRemoteDataSource }
            11 -> return run {
                p1 as PlayerEvent
                Event2(p1)
            }

            // True only for a non-null PartyData; a null argument gives false.
            12 -> return (p1 as PartyData?) != null
            13 -> return Unit.also { p1 as String }
            14 -> {
                p1 as Throwable
                Logger2.d(p1.toString())
                return Unit
            }

            15 -> return run {
                p1 as ContentDetailCredit
                p1.name
            }

            16 -> return run {
                p1 as ContentDetailCredit
                p1.name
            }

            17 -> return run {
                p1 as RecommendationReason
                p1.text
            }

            18 -> return run {
                p1 as TagRelation
                // A tag without a name yields an empty string rather than null.
                p1.name ?: ""
            }

            19 -> return run {
                p1 as TagRelation
                p1.name ?: ""
            }

            20 -> return Unit.also { p1 as String }
            21 -> return Unit.also { p1 as String }
            22 -> {
                p1 as Throwable
                // Unwraps an UndeliverableException to its cause so that the checks below test the
                // underlying error. A null cause matches none of them and is logged as "null".
                val error = if (p1 is UndeliverableException) {
                    p1.cause
                } else p1
                // Network and interruption errors are dropped without any logging.
                if (error is IOException || error is SocketException) {
                    return Unit
                }
                if (error is InterruptedException) {
                    return Unit
                }
                // NullPointerException, IllegalArgumentException and IllegalStateException go to
                // the current thread's uncaught exception handler if one is set; with no handler
                // they are dropped silently.
                if ((error is NullPointerException) || (error is IllegalArgumentException)) {
                    Thread.currentThread().uncaughtExceptionHandler
                        ?.uncaughtException(Thread.currentThread(), error)
                    return Unit
                }
                if (error is IllegalStateException) {
                    Thread.currentThread().uncaughtExceptionHandler
                        ?.uncaughtException(Thread.currentThread(), error)
                    return Unit
                }
                // Any other error is only logged.
                Logger2.e("Undeliverable exception received : $error")
                return Unit
            }

            23 -> return run {
                p1 as ContentSource
                Sales.getSourceTypeName(p1)
            }

            // True only when the ingredients are non-null and the stream type is LIVE.
            24 -> return run {
                p1 as PlayerFeatureIngredients?
                p1?.streamType == StreamType.LIVE
            }

            // Null when the ingredients are null.
            25 -> return run {
                p1 as PlayerFeatureIngredients?
                p1?.endingSeconds
            }

            // Null ingredients give false, not null.
            26 -> return run {
                p1 as PlayerFeatureIngredients?
                p1?.preview ?: false
            }

            27 -> return run {
                p1 as PlayerFeatureIngredients?
                p1?.nextContent
            }

            28 -> return run {
                p1 as PlayerFeatureIngredients?
                p1?.prevContent
            }

            else -> return run {
                p1 as PlayerFeatureIngredients?
                p1?.nextContent
            }
        }
    }
}

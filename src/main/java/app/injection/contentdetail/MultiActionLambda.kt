/*
 * Supplies many small callbacks through one Function1 class, whose kind, fixed at construction,
 * picks the body that invoke runs. The bodies log a throwable, configure navigation argument or
 * deep link builders, or only cast the argument to an expected type. The fallback body maps a
 * browse header response to a page pair. Kinds 0 to 25 return Unit and the fallback returns a
 * Pair. A null or wrongly typed argument makes the cast throw.
 */
package app.injection.contentdetail

import android.net.Uri
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavDeepLinkDslBuilder
import androidx.navigation.NavType
import com.lorsatra.domain.billing.entity.BuyNowContent
import com.lorsatra.domain.cell.entity.cell.EventBannerCell
import com.lorsatra.domain.cell.entity.relation.ActionUrlRelation
import com.lorsatra.domain.share.entity.NetworkException
import com.lorsatra.remote.model.BrowseHeaderResponse
import com.lorsatra.remote.model.RowResponse
import com.lorsatra.wplay.contentDetail.ContentDetailRoute
import com.lorsatra.wplay.core.dto.aiocontent.NextPage
import app.network3.Logger2
import app.party2.PartyMakeArgument
import app.playback2.PlayerArguments

class MultiActionLambda(
    private val kind: Int
) : Function1<Any?, Any> {
    // kind selects which callback body runs
    operator override fun invoke(p0: Any?): Any {
        when (this.kind) {
            0 -> {
                val throwable = p0 as Throwable
                Logger2.logException(throwable)
            }
            1 -> {
                // Only casts. As the party failure callback in FragmentResultHandler, the error is
                // otherwise ignored.
                p0 as NetworkException
            }
            2 -> {
                val builder = p0 as NavArgumentBuilder
                // Types the navigation argument as a string and leaves it non-nullable.
                builder.type = NavType.StringType
            }
            3 -> {
                val builder = p0 as NavArgumentBuilder
                builder.type = NavType.StringType
                // Same string type, but the argument may also be null.
                builder.nullable = true
            }
            4 -> {
                val builder = p0 as NavDeepLinkDslBuilder
                builder.uriPattern = "nav://" + ContentDetailRoute.ContentRouteWithParams.INSTANCE.route
            }
            5 -> {
                p0 as ActionUrlRelation
            }
            6 -> {
                p0 as PartyMakeArgument
            }
            7 -> {
                p0 as Uri
            }
            8 -> {
                p0 as EventBannerCell
            }
            9 -> {
                p0 as Uri
            }
            10 -> {
                val builder = p0 as NavArgumentBuilder
                builder.type = NavType.StringType
            }
            11 -> {
                p0 as BuyNowContent
            }
            12 -> {
                p0 as String
            }
            13 -> {
                p0 as PlayerArguments
            }
            14 -> {
                p0 as String
            }
            15 -> {
                val builder = p0 as NavDeepLinkDslBuilder
                // Same as kind 4, but for the sub-page route.
                builder.uriPattern = "nav://" + ContentDetailRoute.ContentSubPageRoute.INSTANCE.route
            }
            16 -> {
                p0 as Uri
            }
            17 -> {
                val builder = p0 as NavArgumentBuilder
                builder.type = NavType.StringType
            }
            18 -> {
                val builder = p0 as NavArgumentBuilder
                builder.type = NavType.StringType
                builder.nullable = true
            }
            19 -> {
                val builder = p0 as NavArgumentBuilder
                builder.type = NavType.StringType
                builder.nullable = true
            }
            20 -> {
                val builder = p0 as NavArgumentBuilder
                builder.type = NavType.StringType
                builder.nullable = true
            }
            21 -> {
                val builder = p0 as NavArgumentBuilder
                builder.type = NavType.StringType
                builder.nullable = true
            }
            22 -> {
                p0 as String
            }
            23 -> {
                p0 as String
            }
            24 -> {
                p0 as String
            }
            25 -> {
                p0 as String
            }
            else -> {
                // Reached for any kind outside 0 to 25, negative values included.
                val response = p0 as BrowseHeaderResponse
                // The same NextPage(1, 3) is paired with every non-null row list.
                val nextPage: NextPage = NextPage(1, 3)
                val result: List<RowResponse>? = response.result
                // A null row list throws "Data is empty" rather than returning an empty page. An
                // empty but non-null list is still returned.
                if (result == null) {
                    val exception: Exception = Exception("Data is empty")
                    throw exception
                } else {
                    return nextPage to result
                }
            }
        }
        // Shared return for kinds 0 to 25.
        return Unit
    }
}

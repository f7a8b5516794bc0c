/*
 * Routes callbacks from many unrelated sources through one listener object. The integer kind picks
 * which branch of onResult, onClick, onBaseRewardLoaded and the two subscribe methods runs, and
 * owner and callback are cast to the types that branch needs. Most onResult kinds parse a Gson
 * JsonObject page into model objects, update the paging state of the query held in owner (page
 * token, hasNext, loading flag) and pass the list or the failure to the callback through
 * ThreadUtils.runOnThreadOption. The subscribe bodies start sign-in, settings, config and article
 * work and report to an Rx emitter; kind 22 builds a second instance with kind 24, and its onError
 * turns an API error into a LoginFailException on the same emitter. Some listener methods, such as
 * onRefresh, onItemClick and onNavigationItemSelected, ignore kind and always cast the same way.
 * Each branch casts owner and callback without checks, so a kind paired with values of other types
 * throws ClassCastException at the first cast.
 */
package app.auth.subscription

import app.channel.member.User2
import app.collections.CollectionUtils3
import app.json.Response2
import app.json.ThreadUtils
import app.query.ErrorResultHandler2
import app.query.FilteredUserListQuery
import app.query.UserListQuery
import app.query.ListResultHandler2
import app.query.MemberListQuery
import app.query.TypedChannelListQuery
import app.query.ChannelListQuery
import app.channel.member.RestrictedUser
import app.channel.member.RestrictionType
import app.query.ListResultHandler
import app.query.TypedErrorHandler
import app.query.MemberListResultHandler
import app.query.MemberErrorHandler
import app.callback2.MemberListHandler
import app.channel.member.Member
import app.json.asJsonObjectSafe
import app.json.getArray
import app.json.getString
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import logging2.Logger2
import java.math.BigDecimal
import java.math.BigInteger
import kotlin.reflect.KClass
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.callback2.AddFriendsHandler
import com.zenvitec.selberen.benefit.BaseRewardManager
import com.lorsatra.wplay.tv.fragment.GuidanceDialogFragment
import com.lorsatra.wplay.tv.fragment.TvShelfFragment as TvFragmentCallbacks
import com.google.android.material.navigation.NavigationBarView
import app.query.ErrorResultHandler3
import app.query.LimitedListQuery
import app.query.ListResultHandler3
import transport.ResultCallback
import android.content.Context
import android.view.MenuItem
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.leanback.app.GuidedStepSupportFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.ui.onNavDestinationSelected
import app.analytics.TrackingEvent
import app.binding2.LibraryGridBinding
import app.tellenia.MessageDialog
import app.devices.CreateSessionFragment2
import app.mapper2.toDto
import app.navigation.TvArgsBuilder
import app.navigation.TvScreen
import app.navigation3.NavigationRequest
import app.network2.ErrorCallback
import app.profile.actions.ProfileConfirmAction
import app.remote.api.ApiEndpoint
import com.zenvitec.selberen.benefit.presentation.interstitial.R as InterstitialR
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.domain.user.entity.VirtualUser
import com.lorsatra.remote.base.ErrorResponse
import com.lorsatra.remote.base.BaseResponse
import com.lorsatra.remote.legacy.LegacyCategoryItem
import com.lorsatra.wplay.R
import com.lorsatra.wplay.WPlayApp
import com.lorsatra.wplay.feature.login.LoginFailException
import com.lorsatra.wplay.helpers.ProfileConvertHelper
import com.lorsatra.wplay.model.CreateSessionType
import com.lorsatra.wplay.model.SnsProfile
import com.lorsatra.wplay.tv.fragment.TvGridFragment
import com.lorsatra.wplay.tv.fragment.main.TvMainFragment
import com.lorsatra.wplay.ui.common.delegate.ProfileDialogDelegate
import com.lorsatra.wplay.ui.list.ListDetailFragment
import com.lorsatra.wplay.webview.BaseWebviewFragment
import com.lorsatra.wplay.webview.ImmediatePaymentCoroutine
import com.lorsatra.wplay.webview.UserAcquiredCoroutine
import com.lorsatra.wplay.webview.WebviewDialogState
import java.util.Locale
import kotlinx.coroutines.launch
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.SingleOnSubscribe
import app.tracking.Analytics
import ui.library.tab.LibraryTabFragment
import app.channel.member.EmptyResultLambda as ClearUsersAction
import app.channel.member.ErrorValueLambda as ErrorAction
import app.callback2.ListResultCallback as CompletionCallback
import app.callback2.CompletionHandler3
import app.query.BannedUserListQuery
import app.query.UrlChannelListQuery
import app.query.UrlListResultHandler
import app.query.UrlErrorHandler
import app.channel.member.Participant
import com.google.firebase.auth.OAuthProvider
import app.di.viewmodel.LoginErrorListener
import app.di.viewmodel.ValidateResponseCallback
import app.delegate.ForwardingListener
import login.broker.BaseLoginBroker
import login.broker.MultiTypeHandler
import login.broker.SnsLoginProvider
import io.reactivex.SingleEmitter
import app.network2.ApiRequestBuilder
import app.dispatch.ContentResponseCallback
import signin.SignInSuccessHandler
import com.zenvitec.selberen.benefit.core.ad.data.source.remote.AdRemoteDataSourceRetrofit
import com.zenvitec.selberen.benefit.core.ad.domain.model.AdMetaResponse
import com.zenvitec.selberen.benefit.core.article.data.source.ArticleRemoteDataSourceRetrofit
import com.zenvitec.selberen.benefit.core.article.domain.model.ArticleResponse
import com.zenvitec.selberen.benefit.core.article.domain.model.ArticleResult
import com.zenvitec.selberen.benefit.core.network.ApiException
import com.zenvitec.selberen.benefit.presentation.feed.data.datasource.FeedRemoteConfigCacheDataSource
import com.zenvitec.selberen.benefit.presentation.feed.data.valueobject.FeedRemoteConfigRecord
import com.google.firebase.auth.FirebaseAuth
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.user.UserApiClient
import android.app.Activity

// Handles a user-list response: reads the next token and the users from the JSON and passes the
// results on to the callback.
@Suppress("NAME_SHADOWING", "unused", "UNUSED_EXPRESSION")
// Listener shared by several screens: [kind] selects which screen's callback runs,
// and [owner] and [callback] hold the values that callback works on.
// Several subscribe bodies in one class: kind picks the body, first and second hold the values it captured.
class UserListResponseHandler(
    @JvmField val kind: Int,
    @JvmField val owner: Any,
    @JvmField val callback: Any?,
) : TvFragmentCallbacks.OnItemClickListener,
    ResultCallback<Response2<JsonObject>>,
    BaseRewardManager.BaseRewardListener,
    ErrorCallback,
    SingleOnSubscribe<Any?>, SwipeRefreshLayout.OnRefreshListener,
    ObservableOnSubscribe<Any?>, MessageDialog.OnButtonClickListener, GuidanceDialogFragment.ButtonClickListener,
    NavigationBarView.OnItemSelectedListener {
    // The subscribe bodies read what they captured as first and second: the owner and the callback.
    private val first: Any get() = owner
    /**
     * Nullable like callback; the subscribe bodies cast it straight to a non-null type, so a null
     * here makes those casts throw instead of reaching the request code.
     */
    private val second: Any? get() = callback

    /**
     * Handles one FilteredUserListQuery response with its AddFriendsHandler. handleKind9Response
     * creates a new instance for each response, and its two-argument constructor call resolves to
     * this nested class, because the nested class shares the outer class's name.
     */
    private class UserListResponseHandler {
        val query: FilteredUserListQuery
        val callback: AddFriendsHandler

        /**
         * On Success this sets query.nextToken, may clear hasNext, turns each object in "users"
         * into a User2 and posts them. On Failure it only clears query.loading and posts the
         * error, so the token and hasNext keep their previous values.
         */
        fun onResponseReceived(response: Response2<JsonObject>) {
            if (response is Response2.Success) {
                val resultObject: JsonObject? = response.value
                // A null body, a missing "next" key or any parse failure yields null here, and the
                // elvis after the closing parenthesis turns that into an empty token.
                val token: String = (if (resultObject != null && resultObject.has("next")) {
                    try {
                        val element = resultObject["next"]
                        // JsonNull is not a JsonPrimitive, so {"next": null} skips this branch and
                        // falls to the final else, which gives an empty token just like an absent
                        // key.
                        if (element is JsonPrimitive) {
                            val nextElement: JsonElement = resultObject["next"]
                            // Reads the primitive as the wanted type; a mismatch is logged and gives null.
                            try {
                                // targetClass is fixed to String::class, so only the String branch
                                // of the when below runs. A number primitive such as 42 gives its
                                // text "42", and true gives "true".
                                val targetClass: KClass<*> = String::class
                                when (targetClass) {
                                    Byte::class -> nextElement.asByte as String
                                    Short::class -> nextElement.asShort as String
                                    Int::class -> nextElement.asInt as String
                                    Long::class -> nextElement.asLong as String
                                    Float::class -> nextElement.asFloat as String
                                    Double::class -> nextElement.asDouble as String
                                    BigDecimal::class -> (nextElement.asBigDecimal ?: null) as String
                                    BigInteger::class -> (nextElement.asBigInteger ?: null) as String
                                    Char::class -> nextElement.asCharacter as String
                                    String::class -> (nextElement.asString ?: null) as String
                                    Boolean::class -> nextElement.asBoolean as String
                                    JsonObject::class -> (nextElement.asJsonObject ?: null) as String
                                    JsonPrimitive::class -> (nextElement.asJsonPrimitive ?: null) as String
                                    JsonArray::class -> (nextElement.asJsonArray ?: null) as String
                                    JsonNull::class -> (nextElement.asJsonNull ?: null) as String
                                    JsonElement::class -> nextElement as String
                                    else -> null
                                }
                            } catch (ex: Exception) {
                                if (nextElement !is JsonNull) {
                                    Logger2.dev("Json parse expected : ${String::class.java.simpleName}, actual: $nextElement")
                                }
                                null
                            }
                        } else if (element is JsonObject) {
                            // A JSON object under "next" is not a String, so this cast throws. The
                            // outer catch logs it through Logger2.d and the result becomes an
                            // empty token.
                            resultObject["next"] as String
                        } else if (element is JsonArray) {
                            // Arrays behave like objects here: the cast throws, the outer catch
                            // logs it, and the token ends up empty.
                            resultObject["next"] as String
                        } else {
                            null
                        }
                    } catch (e: Exception) {
                        Logger2.d(e)
                        null
                    }
                } else null) ?: ""
                // An empty token marks the last page. hasNext is only ever set to false here and
                // never back to true, so a later non-empty token does not reopen paging.
                query.nextToken = token
                if (token.isEmpty()) {
                    query.hasNext = false
                }
                // Fallback used when "users" is absent, null or unreadable. The iterator then has
                // no elements, and an empty user list is posted.
                val array = JsonArray()
                val usersIter: Iterator<JsonElement> =
                    ((if (resultObject != null && resultObject.has("users")) {
                        try {
                            val element = resultObject["users"]
                            if (element is JsonPrimitive) {
                                val usersElement: JsonElement = resultObject["users"]
                                try {
                                    // The target is fixed to JsonArray, so a primitive such as
                                    // "users": 5 fails asJsonArray. It is logged through
                                    // Logger2.dev and falls back to the empty array above.
                                    val targetClass: KClass<*> = JsonArray::class
                                    when (targetClass) {
                                        Byte::class -> usersElement.asByte as JsonArray
                                        Short::class -> usersElement.asShort as JsonArray
                                        Int::class -> usersElement.asInt as JsonArray
                                        Long::class -> usersElement.asLong as JsonArray
                                        Float::class -> usersElement.asFloat as JsonArray
                                        Double::class -> usersElement.asDouble as JsonArray
                                        BigDecimal::class -> (usersElement.asBigDecimal ?: null) as JsonArray
                                        BigInteger::class -> (usersElement.asBigInteger ?: null) as JsonArray
                                        Char::class -> usersElement.asCharacter as JsonArray
                                        String::class -> (usersElement.asString ?: null) as JsonArray
                                        Boolean::class -> usersElement.asBoolean as JsonArray
                                        JsonObject::class -> (usersElement.asJsonObject ?: null) as JsonArray
                                        JsonPrimitive::class -> (usersElement.asJsonPrimitive ?: null) as JsonArray
                                        JsonArray::class -> (usersElement.asJsonArray ?: null) as JsonArray
                                        JsonNull::class -> (usersElement.asJsonNull ?: null) as JsonArray
                                        JsonElement::class -> usersElement as JsonArray
                                        else -> null
                                    }
                                } catch (ex: Exception) {
                                    if (usersElement !is JsonNull) {
                                        Logger2.dev("Json parse expected : ${JsonArray::class.java.simpleName}, actual: $usersElement")
                                    }
                                    null
                                }
                            } else if (element is JsonObject) {
                                // A JSON object under "users" fails this cast, goes to the outer
                                // catch, is logged through Logger2.d and also ends with the empty
                                // array.
                                resultObject["users"] as JsonArray
                            } else if (element is JsonArray) {
                                resultObject["users"] as JsonArray
                            } else {
                                null
                            }
                        } catch (e: Exception) {
                            Logger2.d(e)
                            null
                        }
                    } else null) ?: array).iterator()
                val users: MutableList<JsonObject> = ArrayList<JsonObject>()
                // Each element is converted on its own, so a bad entry drops only itself. For [
                // {...}, null, 7 ] one object is kept, the null is dropped without a log line, and
                // 7 is logged and dropped.
                while (usersIter.hasNext()) {
                    val json: JsonElement = usersIter.next()
                    val userElement = json
                    val json2: JsonObject? =
                        try {
                            // Fixed to JsonObject, so asJsonObject is the branch that runs. For
                            // anything that is not an object it throws IllegalStateException,
                            // which the catch below turns into null.
                            val targetClass: KClass<*> = JsonObject::class
                            when (targetClass) {
                                Byte::class -> userElement.asByte as JsonObject
                                Short::class -> userElement.asShort as JsonObject
                                Int::class -> userElement.asInt as JsonObject
                                Long::class -> userElement.asLong as JsonObject
                                Float::class -> userElement.asFloat as JsonObject
                                Double::class -> userElement.asDouble as JsonObject
                                BigDecimal::class -> (userElement.asBigDecimal ?: null) as JsonObject
                                BigInteger::class -> (userElement.asBigInteger ?: null) as JsonObject
                                Char::class -> userElement.asCharacter as JsonObject
                                String::class -> (userElement.asString ?: null) as JsonObject
                                Boolean::class -> userElement.asBoolean as JsonObject
                                JsonObject::class -> (userElement.asJsonObject ?: null) as JsonObject
                                JsonPrimitive::class -> (userElement.asJsonPrimitive ?: null) as JsonObject
                                JsonArray::class -> (userElement.asJsonArray ?: null) as JsonObject
                                JsonNull::class -> (userElement.asJsonNull ?: null) as JsonObject
                                JsonElement::class -> userElement as JsonObject
                                else -> null
                            }
                        } catch (ex: Exception) {
                            if (userElement !is JsonNull) {
                                Logger2.dev("Json parse expected : ${JsonObject::class.java.simpleName}, actual: $userElement")
                            }
                            null
                        }
                    if (json2 != null) users.add(json2)
                }
                // The Int passed to the ArrayList constructor is only an initial capacity. The
                // list is filled by the loop that follows.
                val users2: ArrayList<User2> =
                    ArrayList<User2>(CollectionUtils3.collectionSizeOrDefault(
                        users,
                        10
                    ))
                val userIterator: Iterator<JsonObject> = users.iterator()
                while (userIterator.hasNext()) {
                    val json: JsonObject = userIterator.next()
                    // Each kept object becomes one User2 built with the query's context, in the
                    // order the server sent them.
                    users2.add(User2(query.context, json))
                }
                // loading is reset on both the success and the failure path before anything is
                // handed to the callback.
                query.loading = false
                // The handler goes to ThreadUtils.runOnThreadOption together with a
                // ListResultHandler2 wrapping the finished list. The failure path uses the same
                // call with an ErrorResultHandler2 instead.
                ThreadUtils.runOnThreadOption(
                    callback,
                    ListResultHandler2(users2)
                )
            } else if (response is Response2.Failure) {
                query.loading = false
                ThreadUtils.runOnThreadOption(
                    callback,
                    ErrorResultHandler2(response)
                )
            }
        }

        constructor(query: FilteredUserListQuery, callback: AddFriendsHandler) {
            this.query = query
            this.callback = callback
        }
    }

    // Kind 11: a MemberListQuery page: "next" is the next page token and "members" the members, as a
    // group channel holds them; entries that are not objects are dropped.
    private fun handleKind11Response(response: Response2<JsonObject>) {
        // Kind 11 must be built with a MemberListQuery as owner and a MemberListHandler as
        // callback. Any other pairing throws ClassCastException here before the response is read.
        val query = owner as MemberListQuery
        val handler = callback as MemberListHandler
        if (response is Response2.Success) {
            val result: JsonObject? = response.value
            // A null body or a missing "next" gives "" through orEmpty. The check below then ends
            // paging, so the token and hasNext stay consistent after every success.
            query.pageToken = result?.getString("next").orEmpty()
            if (query.pageToken.isEmpty()) {
                query.hasNext = false
            }
            // The list is typed as User2 but filled with Member objects built from the query's
            // context. The handler receives them through MemberListResultHandler.
            val members = ArrayList<User2>()
            (result?.getArray("members") ?: JsonArray())
                .mapNotNull { it.asJsonObjectSafe }
                .forEach { members.add(Member(query.context, it)) }
            // Cleared before the result is posted, so the handler can ask for the next page at once.
            query.isLoading = false
            ThreadUtils.runOnThreadOption(handler, MemberListResultHandler(members))
        } else if (response is Response2.Failure) {
            query.isLoading = false
            // A failure leaves pageToken and hasNext untouched and only clears the loading flag
            // before posting MemberErrorHandler.
            ThreadUtils.runOnThreadOption(handler, MemberErrorHandler(response))
        }
    }

    // Kind 13: a TypedChannelListQuery page of the channel's operators: "next" is the next page
    // token and "operators" the users, as an open channel holds them.
    private fun handleKind13Response(response: Response2<JsonObject>) {
        // Kind 13 pairs a TypedChannelListQuery with an AddFriendsHandler. It writes pageToken and
        // isLoading, while kind 7 writes nextToken and loading.
        val query = owner as TypedChannelListQuery
        val handler = callback as AddFriendsHandler
        if (response is Response2.Success) {
            val result: JsonObject? = response.value
            // An empty or missing "next" ends paging. For example {"operators": []} with no "next"
            // gives "" and clears hasNext.
            query.pageToken = result?.getString("next").orEmpty()
            if (query.pageToken.isEmpty()) {
                query.hasNext = false
            }
            // Non-object entries in "operators" are removed by mapNotNull before the User2 objects
            // are built.
            val operators = ArrayList<User2>()
            (result?.getArray("operators") ?: JsonArray())
                .mapNotNull { it.asJsonObjectSafe }
                .forEach { operators.add(User2(query.context, it)) }
            query.isLoading = false
            // The operators go out wrapped in ListResultHandler, and a failure goes out as
            // TypedErrorHandler.
            ThreadUtils.runOnThreadOption(handler, ListResultHandler(operators))
        } else if (response is Response2.Failure) {
            query.isLoading = false
            ThreadUtils.runOnThreadOption(handler, TypedErrorHandler(response))
        }
    }

    // Kind 12: a ChannelListQuery page of the channel's muted users: "next" is the next page token
    // and "muted_list" the users, kept as restricted users of the MUTED kind.
    private fun handleKind12Response(response: Response2<JsonObject>) {
        val query = owner as ChannelListQuery
        // Kind 12 reports through one callback with two arguments, a list and an error, rather
        // than through separate result and error wrappers.
        val handler = callback as CompletionCallback
        if (response is Response2.Success) {
            val result: JsonObject? = response.value
            query.pageToken = result?.getString("next").orEmpty()
            if (query.pageToken.isEmpty()) {
                query.hasNext = false
            }
            // Each object in "muted_list" becomes a RestrictedUser tagged RestrictionType.MUTED,
            // so the callback receives restricted users rather than plain User2 objects.
            val mutedUsers = ArrayList<RestrictedUser>()
            (result?.getArray("muted_list") ?: JsonArray())
                .mapNotNull { it.asJsonObjectSafe }
                .forEach { mutedUsers.add(RestrictedUser(query.context, it, RestrictionType.MUTED)) }
            query.isLoading = false
            // Success passes the muted list with a null error. The failure branch below passes
            // null for the list and response.e as the error.
            ThreadUtils.runOnThreadOption(handler) { it.onResult(mutedUsers, null) }
        } else if (response is Response2.Failure) {
            query.isLoading = false
            ThreadUtils.runOnThreadOption(handler) { it.onResult(null, response.e) }
        }
    }

    // Kind 7: an application UserListQuery page: "next" is the next page token and "users" the
    // users, as the filtered user list pages read them.
    private fun handleKind7Response(response: Response2<JsonObject>) {
        // Kind 7 pairs an application UserListQuery with an AddFriendsHandler. It follows the same
        // order as kind 9: token first, then the list, then the loading flag, then the post.
        val query = owner as UserListQuery
        val handler = callback as AddFriendsHandler
        if (response is Response2.Success) {
            val result: JsonObject? = response.value
            // A null body yields "" through the safe call and orEmpty, and that clears hasNext
            // below.
            query.nextToken = result?.getString("next").orEmpty()
            if (query.nextToken.isEmpty()) {
                query.hasNext = false
            }
            val users = ArrayList<User2>()
            (result?.getArray("users") ?: JsonArray())
                .mapNotNull { it.asJsonObjectSafe }
                .forEach { users.add(User2(query.context, it)) }
            query.loading = false
            // The list of User2 goes out wrapped in ListResultHandler2, and a failure goes out as
            // ErrorResultHandler2.
            ThreadUtils.runOnThreadOption(handler, ListResultHandler2(users))
        } else if (response is Response2.Failure) {
            query.loading = false
            ThreadUtils.runOnThreadOption(handler, ErrorResultHandler2(response))
        }
    }

    // Kind 9: a FilteredUserListQuery page, read by the nested handler.
    private fun handleKind9Response(response: Response2<JsonObject>) =
        UserListResponseHandler(owner as FilteredUserListQuery, callback as AddFriendsHandler).onResponseReceived(response)

    // Reads the next-page token and the user list from a response and hands the result to the handler.
    private fun handleResponse(response: Response2<JsonObject>) {
        // Kind 10 works on a LimitedListQuery, updating its nextToken, hasNext and loading fields.
        // Results go out as ListResultHandler3 or ErrorResultHandler3.
        val query = owner as LimitedListQuery
        val handler = callback as AddFriendsHandler
        
        when (response) {
            is Response2.Success -> {
                val jsonObject = response.value as JsonObject?
                var nextToken = ""
                // The run block yields null for a missing key or an unreadable value, and the
                // elvis turns that into "". A null body skips the block and gives "" directly.
                nextToken = if (jsonObject != null) (run {
                    if (jsonObject.has("next")) {
                        try {
                            val element = jsonObject.get("next")
                            when {
                                element is JsonPrimitive -> {
                                    (try {
                                        // The primitive is read with asString directly, so a
                                        // number such as 3 becomes "3". A failure is logged
                                        // through Logger2.dev and gives null.
                                        jsonObject.get("next").asString as String
                                    } catch (e: Exception) {
                                        Logger2.dev("Json parse expected : ${String::class.java.simpleName}, actual: ${jsonObject.get("next")}")
                                        null
                                    })
                                }
                                // An object under "next" fails the String cast, and the outer
                                // catch logs it through Logger2.d, which gives an empty token.
                                element is JsonObject -> {
                                    ((jsonObject.get("next")) as String)
                                }
                                element is JsonArray -> {
                                    ((jsonObject.get("next")) as String)
                                }
                                else -> null
                            }
                        } catch (e: Exception) {
                            Logger2.d(e)
                            null
                        }
                    } else {
                        null
                    }
                }) ?: "" else ""

                query.nextToken = nextToken
                if (nextToken.isEmpty()) {
                    query.hasNext = false
                }
                // Gives the array under "users", or null when the body is null, the key is absent
                // or the value cannot be read. The elvis at the end of the chain then makes that
                // an empty list.
                val list: List<JsonObject> = (if (jsonObject != null && jsonObject.has("users")) {
                    try {
                        val element = jsonObject.get("users")
                        when {
                            element is JsonPrimitive -> {
                                (try {
                                    // A primitive such as "users": "x" fails asJsonArray here, is
                                    // logged, and the page ends up with no users.
                                    jsonObject.get("users").asJsonArray as JsonArray
                                } catch (e: Exception) {
                                    Logger2.dev("Json parse expected : ${JsonArray::class.java.simpleName}, actual: ${jsonObject.get("users")}")
                                    null
                                })
                            }
                            element is JsonObject -> {
                                (jsonObject.get("users") as JsonArray)
                            }
                            element is JsonArray -> {
                                (jsonObject.get("users") as JsonArray)
                            }
                            else -> null
                        }
                    } catch (e: Exception) {
                        Logger2.d(e)
                        null
                    }
                } else {
                    // Every element goes through asJsonObject. JsonNull elements are dropped
                    // without a log line, and other non-objects are logged and dropped.
                    null
                })?.mapNotNull { jsonElement ->
                    try {
                        jsonElement.asJsonObject as JsonObject
                    } catch (e: Exception) {
                        if (jsonElement !is JsonNull) {
                            Logger2.dev("Json parse expected : ${JsonObject::class.java.simpleName}, actual: $jsonElement")
                        }
                        null
                    }
                } ?: emptyList()

                // Sized exactly to the objects that survived filtering, with one User2 per object
                // in server order.
                val result = java.util.ArrayList<User2>(list.size)
                for (jsonObject in list) {
                    result.add(User2(query.context, jsonObject))
                }
                // The loading flag is cleared on both branches before the handler is posted, the
                // same order the other list kinds use.
                query.loading = false
                ThreadUtils.runOnThreadOption(handler, ListResultHandler3(result))
            }
            is Response2.Failure -> {
                query.loading = false
                ThreadUtils.runOnThreadOption(handler, ErrorResultHandler3(response))
            }
        }
    }

    override fun onItemClick(fragment: GuidedStepSupportFragment, position: Int) {
        // owner and callback are stable vals, so these bare casts both check the runtime type and
        // smart-cast them for the lines below.
        owner as TvGridFragment
        // Because of type erasure, only the List type is checked at runtime. Each element is cast
        // to LegacyCategoryItem only when it is read.
        callback as List<LegacyCategoryItem>
        // Picking the already selected position skips the path change and the analytics event, but
        // the index is still stored and the guided step still closes.
        if (position != owner.viewModel.getSelectedDropDownIndex()) {
            // getOrNull gives null for a position outside the list, so an out-of-range position
            // changes nothing here but is still stored by setDropDownIndex below.
            callback.getOrNull(position)?.let { tab ->
                owner.changeApiPath(tab.apiPath)
                owner.dropDownView?.text = tab.name
                // The event carries the chosen tab's name under the "category" parameter.
                Analytics.sendEvent(
                    TrackingEvent.CLICK_SUB_CATEGORY_DETAIL
                        .setParameter(mapOf("category" to tab.name)),
                )
            }
        }
        owner.viewModel.setDropDownIndex(position)
        // Closes the guided-step fragments whichever branch ran, so each click ends the selection.
        fragment.finishGuidedStepSupportFragments()
    }

    /**
     * The swipe indicator is switched off right after gridAdapter.refresh() returns. It does not
     * wait for any loading that refresh starts.
     */
    override fun onRefresh() {
        owner as LibraryTabFragment
        callback as LibraryGridBinding
        owner.gridAdapter.refresh()
        callback.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * The guidedStep argument is not used. The URL is WEB_DOMAIN followed by the
     * url_product_completion string read from the TvMainFragment in callback, and owner is the
     * activity given to NavigationRequest and TvArgsBuilder.
     */
    override fun onButtonClick(guidedStep: GuidedStepSupportFragment) {
        owner as FragmentActivity
        callback as TvMainFragment

        NavigationRequest
            .with(owner, TvScreen.WEB_VIEW)
            .setBundle(
                TvArgsBuilder(owner)
                    .url(WPlayApp.WEB_DOMAIN + callback.getString(R.string.url_product_completion))
                    .build(),
            )
            .start()
    }

    override fun onClick(dialog: MessageDialog, which: MessageDialog.ButtonType) {
        // Kinds 4, 15, 16, 17 and 27 have their own branches. Every other kind is treated as the
        // CreateSessionFragment2 case.
        when (kind) {
            4 -> {
                owner as ListDetailFragment
                callback as ProfileDialogDelegate.DialogUserModel

                // Opens an address built from a fixed prefix and callback.code, then closes the
                // dialog and tells the view model to hide the profile click dialog.
                NavigationRequest
                    .with(owner.requireContext(), "https://reviews.example/users/" + callback.code)
                    .start()
                dialog.dismiss()
                owner.viewModel.showProfileClickDialog(show = false)
            }

            15 -> {
                owner as BaseWebviewFragment
                callback as WebviewDialogState

                // callback is cast again, to WebviewDialogState.ShowDialog. Any other
                // WebviewDialogState subtype throws here, before the dialog is dismissed.
                owner.finishWithPendingAction((callback as WebviewDialogState.ShowDialog).pendingAction)
                dialog.dismiss()
            }

            16 -> {
                owner as BaseWebviewFragment
                callback as String
                // The coroutine runs in the fragment's lifecycleScope, so it is cancelled when
                // that lifecycle is destroyed. This branch does not dismiss the dialog itself but
                // passes it to ImmediatePaymentCoroutine.
                owner.lifecycleScope.launch {
                    ImmediatePaymentCoroutine(
                        owner, callback, dialog
                    ).execute()
                }
            }

            17 -> {
                // The only branch that passes the clicked button type along. Everything else,
                // including dismissing, is left to UserAcquiredCoroutine.onDialogButtonClick.
                UserAcquiredCoroutine.onDialogButtonClick(
                    owner as BaseWebviewFragment, callback as PendingAction, dialog, which
                )
            }

            27 -> {
                owner as ProfileConfirmAction
                callback as Context
                // Kid profiles take the onKidsClick path. Every other VirtualUserType goes through
                // checkConvertible, which also receives the user code and the passcode.
                if (owner.virtualUser.type == VirtualUser.VirtualUserType.KID) {
                    ProfileConvertHelper.onKidsClick(
                        context = callback,
                        where = owner.legacyScreenName,
                        user = owner.virtualUser,
                        pendingAction = owner.pendingAction,
                        convertProfileCallback = owner.convertProfileCallback,
                    )
                } else {
                    ProfileConvertHelper.checkConvertible(
                        context = callback,
                        userCode = owner.virtualUser.code,
                        type = owner.virtualUser.type,
                        passcode = owner.passcode,
                        where = owner.legacyScreenName,
                        pendingAction = owner.pendingAction,
                        convertProfileCallback = owner.convertProfileCallback,
                    )
                }
                // The dialog is dismissed after either helper call returns, whichever path was
                // taken.
                dialog.dismiss()
            }

            else -> {
                // Fallback for any kind not listed above. owner must be a CreateSessionFragment2,
                // and callback must be its PendingNextTypePopup.
                owner as CreateSessionFragment2
                callback as CreateSessionFragment2.PendingNextTypePopup

                // The popup's stored nextType is forwarded unchanged to the fragment's view model
                // before the dialog closes.
                val nextType: CreateSessionType = callback.nextType
                owner.viewModel.nextType(nextType)
                dialog.dismiss()
            }
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Casting to a function type checks only that owner is a Function1 at runtime. The
        // parameter and return types are not verified until the invoke call.
        owner as (MenuItem) -> Unit
        callback as NavController

        // The item is marked checked and the owner lambda runs with it before navigation is
        // attempted.
        item.isChecked = true
        owner.invoke(item)
        // onNavDestinationSelected returns true only when the NavController navigated to the
        // destination matching the item. That result is returned to the navigation bar as this
        // listener's answer.
        return item.onNavDestinationSelected(navController = callback)
    }

    /**
     * Used as the error callback that subscribe kind 22 builds with kind 24. kind is not read
     * here, and neither are endpoint nor code.
     */
    override fun onError(endpoint: ApiEndpoint?, message: String?, code: Int, response: ErrorResponse?) {
        owner as ObservableEmitter<Any?>
        callback as SnsProfile
        // Once the emitter is disposed, the error is dropped and nothing is emitted.
        if (owner.isDisposed.not()) {
            val error = response?.toDto()
            // Only the symbol of the converted response is examined. For example,
            // "connected_email" gives ConnectedEmail, while a null response or any unlisted symbol
            // gives Unknown.
            val cause = when (error?.symbol) {
                "joined_email" -> LoginFailException.FailCause.EmailExists
                "connected_email" -> LoginFailException.FailCause.ConnectedEmail
                "connection_not_found" -> LoginFailException.FailCause.NeedSignUp
                else -> LoginFailException.FailCause.Unknown
            }
            // The emitted exception carries the SnsProfile from callback and the raw message, so
            // subscribers can act on both the cause and the profile.
            owner.onError(
                LoginFailException(
                    failCause = cause,
                    snsProfile = callback,
                    message = message,
                )
            )
        }
    }

    /**
     * Kind 18 expects a DialogFragment owner and every other kind a BottomSheetDialogFragment.
     * Both branches write the same text to the TextView in callback.
     */
    override fun onBaseRewardLoaded(baseReward: Int) {
        when (kind) {
            18 -> {
                owner as DialogFragment
                callback as TextView
                // A reward below 1, meaning zero or negative, shows the plain link text. For
                // example, 30 is formatted into the "with base reward" string instead.
                if (baseReward < 1) {
                    callback.setText(InterstitialR.string.buzz_interstitial_link_to_feed)
                } else {
                    // Formatting with Locale.ROOT keeps the number's output the same whatever the
                    // device locale is. owner is used only to read the format string.
                    callback.text = String.format(
                        Locale.ROOT,
                        owner.getString(InterstitialR.string.buzz_interstitial_link_to_feed_with_base_reward),
                        baseReward,
                    )
                }
            }

            else -> {
                owner as BottomSheetDialogFragment
                callback as TextView
                // Same threshold as kind 18: a value of 0 gives the plain string and a value of 1
                // or more gives the formatted one.
                if (baseReward < 1) {
                    callback.setText(InterstitialR.string.buzz_interstitial_link_to_feed)
                } else {
                    callback.text = String.format(
                        Locale.ROOT,
                        owner.getString(InterstitialR.string.buzz_interstitial_link_to_feed_with_base_reward),
                        baseReward,
                    )
                }
            }
        }
    }

    public override fun onResult(response: Response2<JsonObject>) {
        // Each kind expects its own owner and callback pair. The else branch covers every kind not
        // listed and treats owner as a UrlChannelListQuery.
        when (kind) {
            6 -> {
                val user: User2 = owner as User2
                val handler: CompletionHandler3 = callback as CompletionHandler3
                if (response is Response2.Success) {
                    run {
                        // On success the user's member list is cleared before ClearUsersAction is
                        // posted. On failure the list is left as it was and only ErrorAction is
                        // posted.
                        user.members.clear()
                        ThreadUtils.runOnThreadOption(handler, ClearUsersAction)
                    }
                } else if (response is Response2.Failure) {
                    run {
                        ThreadUtils.runOnThreadOption(
                            handler,
                            ErrorAction(response)
                        )
                    }
                }
            }

            7 -> handleKind7Response(response)

            // Parsing for kind 8 is done by BannedUserListQuery.handleResponse, which receives the
            // query, the CompletionCallback and the raw response.
            8 -> BannedUserListQuery.handleResponse(
                owner as BannedUserListQuery,
                callback as CompletionCallback,
                response
            )

            9 -> handleKind9Response(response)

            10 -> handleResponse(response)

            11 -> handleKind11Response(response)

            12 -> handleKind12Response(response)

            13 -> handleKind13Response(response)

            else -> {
                // Fallback kind: a UrlChannelListQuery page whose "participants" array becomes
                // Participant objects, posted through UrlListResultHandler.
                val query: UrlChannelListQuery = owner as UrlChannelListQuery
                val handler: AddFriendsHandler = callback as AddFriendsHandler
                if (response is Response2.Success) {
                    val success: Response2.Success<*> = response as Response2.Success<*>
                    val result: JsonObject? = success.value as JsonObject?
                    // Typed lookup: primitives are converted by the requested type, objects and arrays are cast directly
                    val next: String =
                        if (result != null) {
                            (if (result.has("next")) {
                                try {
                                    // As in the other readers, only the String branch of the inner
                                    // when runs. An object or array under "next" fails its cast
                                    // and ends in the outer catch, which gives "".
                                    when (result.get("next")) {
                                        is JsonPrimitive -> {
                                            val nextElement: JsonElement = result.get("next")
                                            try {
                                                val nextType: KClass<*> = String::class
                                                when (nextType) {
                                                    Byte::class -> nextElement.asByte as String
                                                    Short::class -> nextElement.asShort as String
                                                    Int::class -> nextElement.asInt as String
                                                    Long::class -> nextElement.asLong as String
                                                    Float::class -> nextElement.asFloat as String
                                                    Double::class -> nextElement.asDouble as String
                                                    BigDecimal::class -> nextElement.asBigDecimal as String
                                                    BigInteger::class -> nextElement.asBigInteger as String
                                                    Char::class -> nextElement.asCharacter as String
                                                    String::class -> nextElement.asString as String
                                                    Boolean::class -> nextElement.asBoolean as String
                                                    JsonObject::class -> nextElement.asJsonObject as String
                                                    JsonPrimitive::class -> nextElement.asJsonPrimitive as String
                                                    JsonArray::class -> nextElement.asJsonArray as String
                                                    JsonNull::class -> nextElement.asJsonNull as String
                                                    JsonElement::class -> nextElement as String
                                                    else -> null
                                                }
                                            } catch (e: Exception) {
                                                if (nextElement !is JsonNull) {
                                                    Logger2.dev("Json parse expected : String, actual: $nextElement")
                                                }
                                                null
                                            }
                                        }

                                        is JsonObject -> result.get("next") as String
                                        is JsonArray -> result.get("next") as String
                                        else -> null
                                    }
                                } catch (e: Exception) {
                                    Logger2.d(e)
                                    null
                                }
                            } else {
                                null
                            }) ?: ""
                        } else {
                            ""
                        }
                    // The token is stored first, and an empty one clears hasNext. A non-empty
                    // token leaves hasNext unchanged.
                    query.pageToken = next
                    if (query.pageToken.isEmpty()) {
                        query.hasNext = false
                    }
                    // Fallback for a null body or an unreadable "participants" value, so the loop
                    // below runs zero times.
                    val emptyParticipants: JsonArray = JsonArray()
                    val participants: JsonArray =
                        if (result != null) {
                            (if (result.has("participants")) {
                                try {
                                    when (result.get("participants")) {
                                        is JsonPrimitive -> {
                                            val participantsElement: JsonElement = result.get("participants")
                                            try {
                                                // Fixed to JsonArray, so a primitive under
                                                // "participants" fails asJsonArray, is logged, and
                                                // gives the empty fallback.
                                                val participantsType: KClass<*> = JsonArray::class
                                                when (participantsType) {
                                                    Byte::class -> participantsElement.asByte as JsonArray
                                                    Short::class -> participantsElement.asShort as JsonArray
                                                    Int::class -> participantsElement.asInt as JsonArray
                                                    Long::class -> participantsElement.asLong as JsonArray
                                                    Float::class -> participantsElement.asFloat as JsonArray
                                                    Double::class -> participantsElement.asDouble as JsonArray
                                                    BigDecimal::class -> participantsElement.asBigDecimal as JsonArray
                                                    BigInteger::class -> participantsElement.asBigInteger as JsonArray
                                                    Char::class -> participantsElement.asCharacter as JsonArray
                                                    String::class -> participantsElement.asString as JsonArray
                                                    Boolean::class -> participantsElement.asBoolean as JsonArray
                                                    JsonObject::class -> participantsElement.asJsonObject as JsonArray
                                                    JsonPrimitive::class -> participantsElement.asJsonPrimitive as JsonArray
                                                    JsonArray::class -> participantsElement.asJsonArray as JsonArray
                                                    JsonNull::class -> participantsElement.asJsonNull as JsonArray
                                                    JsonElement::class -> participantsElement as JsonArray
                                                    else -> null
                                                }
                                            } catch (e: Exception) {
                                                if (participantsElement !is JsonNull) {
                                                    Logger2.dev(
                                                        "Json parse expected : " + JsonArray::class.java.simpleName +
                                                            ", actual: " + participantsElement
                                                    )
                                                }
                                                null
                                            }
                                        }

                                        is JsonObject -> result.get("participants") as JsonArray
                                        is JsonArray -> result.get("participants") as JsonArray
                                        else -> null
                                    }
                                } catch (e: Exception) {
                                    Logger2.d(e)
                                    null
                                }
                            } else {
                                null
                            }) ?: emptyParticipants
                        } else {
                            emptyParticipants
                        }
                    val participantJsons: MutableList<JsonObject> = ArrayList()
                    // Entries that cannot be read as objects are skipped with continue. They are
                    // logged unless they are JsonNull.
                    for (participant: JsonElement in participants) {
                        val participantJson: JsonObject? =
                            try {
                                val participantType: KClass<*> = JsonObject::class
                                when (participantType) {
                                    Byte::class -> participant.asByte as JsonObject
                                    Short::class -> participant.asShort as JsonObject
                                    Int::class -> participant.asInt as JsonObject
                                    Long::class -> participant.asLong as JsonObject
                                    Float::class -> participant.asFloat as JsonObject
                                    Double::class -> participant.asDouble as JsonObject
                                    BigDecimal::class -> participant.asBigDecimal as JsonObject
                                    BigInteger::class -> participant.asBigInteger as JsonObject
                                    Char::class -> participant.asCharacter as JsonObject
                                    String::class -> participant.asString as JsonObject
                                    Boolean::class -> participant.asBoolean as JsonObject
                                    JsonObject::class -> participant.asJsonObject as JsonObject
                                    JsonPrimitive::class -> participant.asJsonPrimitive as JsonObject
                                    JsonArray::class -> participant.asJsonArray as JsonObject
                                    JsonNull::class -> participant.asJsonNull as JsonObject
                                    JsonElement::class -> participant as JsonObject
                                    else -> null
                                }
                            } catch (e: Exception) {
                                if (participant !is JsonNull) {
                                    Logger2.dev(
                                        "Json parse expected : " + JsonObject::class.java.simpleName +
                                            ", actual: " + participant
                                    )
                                }
                                null
                            }
                        if (participantJson == null) {
                            continue
                        }
                        participantJsons.add(participantJson)
                    }
                    // Sized to the kept objects, with one Participant per object in server order,
                    // each built with the query's context.
                    val participantList: MutableList<Participant> = ArrayList<Participant>(participantJsons.size)
                    for (participantJson: JsonObject in participantJsons) {
                        participantList.add(Participant(query.context, participantJson))
                    }
                    // isLoading is cleared before the result or error wrapper is posted, on both
                    // branches.
                    query.isLoading = false
                    run {
                        ThreadUtils.runOnThreadOption(handler, UrlListResultHandler(participantList))
                    }
                } else if (response is Response2.Failure) {
                    query.isLoading = false
                    run { ThreadUtils.runOnThreadOption(handler, UrlErrorHandler(response)) }
                }
            }
        }
    }

    override fun subscribe(emitter: ObservableEmitter<Any?>) {
        // Kind 22 updates the sign-in settings, kind 23 deletes the sign-in connection, and every
        // other kind starts a provider sign-in through Firebase Auth.
        when (kind) {
            22 -> {
                val profile = first as SnsProfile
                // The token's pairs come first and "store_type" last, so if the token also holds a
                // store_type key, mapOf keeps "google_play".
                val params = mapOf(*profile.token.toPairList(), "store_type" to "google_play")
                // second must be a String here; it goes to ApiRequestBuilder together with the
                // SNS_SETTING endpoint.
                ApiRequestBuilder<BaseResponse>(ApiEndpoint.SNS_SETTING, second as String)
                    .withParams(params)
                    .responseTo(ValidateResponseCallback(emitter, 1))
                    .setErrorCallback(UserListResponseHandler(24, emitter, profile))
                    .ignoreRetryDialog()
                    .disableErrorDialog()
                    .request()
            }
            23 -> {
                val broker = first as BaseLoginBroker
                val context = second as Context
                // The request is made with the broker's name. Success goes to
                // ContentResponseCallback and errors to LoginErrorListener, both tied to this
                // emitter.
                ApiRequestBuilder<BaseResponse>(ApiEndpoint.SNS_DELETE, broker.name)
                    .responseTo(ContentResponseCallback(broker, context, 3, emitter))
                    .ignoreRetryDialog()
                    .setErrorCallback(LoginErrorListener(emitter, 2))
                    .request()
            }
            else -> {
                val activity = first as Activity
                val configuration = second as SnsLoginProvider
                val firebaseAuth = FirebaseAuth.getInstance()
                // pendingAuthResult is non-null when a provider sign-in started earlier is still
                // in progress, for example after the activity was recreated. Reusing it avoids
                // starting a second flow.
                val firebaseAction = firebaseAuth.pendingAuthResult ?: firebaseAuth.startActivityForSignInWithProvider(
                    activity,
                    OAuthProvider.newBuilder(configuration.getProviderId()).setScopes(listOf("name", "email")).also {
                        // getExtraParams may return null, and then no custom parameter is added.
                        // Otherwise its first and second values become one parameter name and
                        // value.
                        configuration.getExtraParams(activity)?.let { parbmap -> it.addCustomParameter(parbmap.first, parbmap.second) }
                    }.build()
                )

                // Success is wrapped in ForwardingListener around a SignInSuccessHandler that
                // holds the emitter. Failure goes to LoginErrorListener with the same emitter.
                firebaseAction.addOnSuccessListener(ForwardingListener(SignInSuccessHandler(configuration, emitter, 5, activity), 23))
                    .addOnFailureListener(LoginErrorListener(emitter, 3))
            }
        }
    }

    override fun subscribe(emitter: SingleEmitter<Any?>) {
        when (kind) {
            0 -> {
                // The record is looked up under a key made of a fixed prefix followed by the unit
                // ID in second, and read as FeedRemoteConfigRecord.
                val config = (first as FeedRemoteConfigCacheDataSource).dataStore.get(
                    "com.zenvitec.selberen.benefit.feed.BENEFIT_HUB_REMOTE_CONFIG_${second as String}",
                    FeedRemoteConfigRecord::class.java
                )

                // tryOnError does not send the error to RxJava's global handler when the emitter
                // is already disposed; it just returns false.
                if (config == null) {
                    emitter.tryOnError(Throwable("There is no config for the unit ID"))
                } else {
                    emitter.onSuccess(config)
                }
            }
            26 -> {
                // me() reports asynchronously to MultiTypeHandler, which receives the emitter, the
                // context and the OAuthToken. This branch does not emit anything itself.
                UserApiClient.instance.me(callback = MultiTypeHandler(emitter, first as Context, 0, second as OAuthToken))
            }
            else -> {
                // The article source's answer step: a response without a result body is a server
                // error, since a Single cannot emit null.
                val articleResponse = first as ArticleResponse
                // A non-null result is turned into an ArticleResult holding its articles and query
                // key, and that is the single success value.
                articleResponse.result?.let {
                    emitter.onSuccess(ArticleResult(it.articles, it.queryKey))
                } ?: emitter.tryOnError(ApiException(ApiException.ErrorType.SERVER_ERROR))
            }
        }
    }
}

package callbacks

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

// Members of callbacks.CallbackDispatcher moved here verbatim, with the supertypes they override
// (rv.q_2, wp.f_2, ht.u_2.b_2 and ht.u_2.c_2):
// - onResult(Vt.k_2) kinds 27, 28 and the poll changelog kind, and onResult(Vt.v_2) kinds 4-12 and the rest: lambda
//   bodies from inside another (obfuscated) build of the Sendbird chat SDK, reading its internal members
//   (getChannelManager$sendbird_release, setLastSyncedPollToken$sendbird_release, from$sendbird_release, ...) and
//   classes (Us, Vt, Zs, Ss, Qs, Vs, Wt, au, ft) that stand nowhere in the tree. The tree's chat code builds its own
//   forms of the changelog kinds (app.callbacks2.CallbackDispatcher kinds 28 and 29).
// Nothing in the app builds these kinds (it builds 3 and 18).
//
// class CallbackDispatcher(@JvmField val target: Any, @JvmField val kind: Int) : ..., rv.q_2, wp.f_2,
//     ht.u_2.b_2, ht.u_2.c_2 {

    override fun onResult(k: Vt.k_2<*, *>) {
        val obj = this.target

        when (this.kind) {
            27 -> {
                obj as Us.g_2

                if (k is Vt.k_2.a_2<*>) {
                    val messageChangeLogsResult = k.value as Zs.i_2
                    obj.B = messageChangeLogsResult.token
                    val eventsBuilder = obj.F(
                        Us.J_2.MESSAGE_CHANGELOG,
                        messageChangeLogsResult.updatedMessages
                    )
                    // Deleted message IDs are removed from q_3 and the removed messages are what
                    // the event reports; IDs not cached report nothing.
                    eventsBuilder.addDeletedMessages(
                        obj.q_3.removeAllByMessageId(messageChangeLogsResult.deletedMessageIds)
                    )
                    obj.t(eventsBuilder)
                } else if (k is Vt.k_2.b_2<*>) {
                }
            }

            28 -> {
                obj as Us.P_2

                ft.d_2.dev("++ result: " + k)
                if (k is Vt.k_2.a_2<*>) {
                    val channelChangeLogsResult = k.value as Zs.b_2
                    // The changelog token is stored before the event is built and sent, so the
                    // next request continues from this result.
                    obj.n.set(channelChangeLogsResult.token)
                    if (!obj.`getChannelManager$sendbird_release`().`getChannelCacheManager$sendbird_release`()
                            .isChannelSyncCompleted()
                    ) {
                        obj.`getChannelManager$sendbird_release`().`getChannelCacheManager$sendbird_release`()
                            .updateSyncedChannels(
                                obj.j.order,
                                channelChangeLogsResult.updatedChannels,
                                channelChangeLogsResult.deletedChannelUrls
                            )
                    }
                    val eventsBuilder = obj.u(
                        Us.J_2.CHANNEL_CHANGELOG,
                        channelChangeLogsResult.updatedChannels
                    )
                    val deletedChannelUrls: List<String> =
                        channelChangeLogsResult.deletedChannelUrls
                    ft.d_2.dev("deleting channels: " + deletedChannelUrls.size)
                    // No cache disposal or lock is taken when no channels were deleted.
                    val list: List<Ss.T0_2> = if (deletedChannelUrls.isEmpty()) {
                        emptyList()
                    } else {
                        obj.`getChannelManager$sendbird_release`().`getChannelCacheManager$sendbird_release`()
                            .dispose(deletedChannelUrls)
                        // Scanning and removing from p happen under p's own lock so no other
                        // holder of that lock sees a half-pruned set.
                        synchronized(obj.p) {
                            val channels: HashSet<Ss.T0_2> = obj.p
                            val arrayList = ArrayList<Ss.T0_2>()
                            for (channel in channels) {
                                // Only channels still held in p are reported as deleted, so a URL
                                // with no matching channel adds nothing to the event.
                                if (deletedChannelUrls.contains(channel.url)) {
                                    arrayList.add(channel)
                                }
                            }
                            if (!arrayList.isEmpty()) {
                                obj.p.removeAll(arrayList.toSet())
                                arrayList
                            } else {
                                emptyList()
                            }
                        }
                    }
                    eventsBuilder.addDeletedChannels(list)
                    obj.r(eventsBuilder)
                } else if (k is Vt.k_2.b_2<*>) {
                }
            }

            else -> {
                obj as Us.W_2

                if (k is Vt.k_2.a_2<*>) {
                    // The poll token is stored before notifying, even when no cached message
                    // changed and the list is empty.
                    obj.`setLastSyncedPollToken$sendbird_release`((k.value as Zs.u_2).token)
                    val arrayList = ArrayList<Wt.F_2>()
                    for (poll: au.c_2 in (k.value as Zs.u_2).updatedPolls) {
                        val message: Wt.i_2? =
                            obj.`getCachedMessages$sendbird_release`().get(poll.messageId)
                        var userMessage: Wt.F_2? = null
                        val userMessage2: Wt.F_2? = if (message == null) {
                            null
                        } else {
                            message as? Wt.F_2
                        }

                        // A poll update is reported only for a cached user message whose applyPoll
                        // returns true; uncached messages and other message types are skipped.
                        if (userMessage2 != null && userMessage2.applyPoll(poll)) {
                            userMessage = userMessage2
                        }

                        if (userMessage != null) {
                            arrayList.add(userMessage)
                        }
                    }
                    obj.notifyMessagesUpdated(
                        Us.J_2.POLL_CHANGELOG,
                        arrayList
                    )
                } else if (k is Vt.k_2.b_2<*>) {
                }
            }
        }
    }

    override fun onResult(v: Vt.v_2<*>) {
        val obj = this.target

        when (this.kind) {
            4 -> {
                obj as Vs.n_2

                if (v is Vt.v_2.b_2<*>) {
                    Vt.i_2.runOnThreadOption(obj, Qs.U_2(v))
                } else if (v is Vt.v_2.a_2<*>) {
                    Vt.i_2.runOnThreadOption(obj, Qs.V_2(v))
                }
            }

            5 -> {
                obj as Vs.T_2

                if (v is Vt.v_2.b_2<*>) {
                    val jsonObject = v.value as JsonObject
                    var next: String? = null
                    // For "next" and "has_more", a JSON null or a value of the wrong type is
                    // logged and leaves the field null; an object or array value fails the cast,
                    // which the outer catch logs.
                    if (jsonObject.has("next")) {
                        try {
                            val element: JsonElement? = jsonObject.get("next")
                            if (element is JsonPrimitive) {
                                val primitive = jsonObject.get("next")
                                try {
                                    next = primitive.getAsString()
                                        ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
                                } catch (e: Exception) {
                                    if (primitive !is JsonNull) {
                                        ft.d_2.dev("Json parse expected : String, actual: " + primitive)
                                    }
                                }
                            } else if (element is JsonObject) {
                                next = jsonObject.get("next") as String
                            } else if (element is JsonArray) {
                                next = jsonObject.get("next") as String
                            }
                        } catch (e: Exception) {
                            ft.d_2.d(e)
                        }
                    }
                    var hasMore: Boolean? = null
                    if (jsonObject.has("has_more")) {
                        try {
                            val element: JsonElement? = jsonObject.get("has_more")
                            if (element is JsonPrimitive) {
                                val primitive = jsonObject.get("has_more")
                                try {
                                    hasMore = primitive.getAsBoolean()
                                } catch (e: Exception) {
                                    if (primitive !is JsonNull) {
                                        ft.d_2.dev("Json parse expected : Boolean, actual: " + primitive)
                                    }
                                }
                            } else if (element is JsonObject) {
                                hasMore = jsonObject.get("has_more") as Boolean
                            } else if (element is JsonArray) {
                                hasMore = jsonObject.get("has_more") as Boolean
                            }
                        } catch (e: Exception) {
                            ft.d_2.d(e)
                        }
                    }
                    // A missing or unreadable "has_more" counts as false.
                    val booleanValue = hasMore ?: false
                    // Both paging keys are taken out before the rest of the object is parsed as
                    // the template list.
                    jsonObject.remove("next")
                    jsonObject.remove("has_more")

                    val templateList = Ss.T1_2(jsonObject)
                    Vt.i_2.runOnThreadOption(
                        obj,
                        Qs.k0_2(templateList, booleanValue, next)
                    )
                } else if (v is Vt.v_2.a_2<*>) {
                    Vt.i_2.runOnThreadOption(obj, Qs.l0_2(v))
                }
            }

            6 -> {
                obj as Vs.G_2

                if (v is Vt.v_2.b_2<*>) {
                    val value = v.value as JsonObject
                    val countMap = LinkedHashMap<String, Int>()

                    // Entries whose value is not an integer are left out of countMap; putIfNonNull
                    // skips the null.
                    for (entry in value.entrySet()) {
                        val str2: String = entry.key
                        val value2: JsonElement = entry.value
                        var int: Int? = null
                        try {
                            int = value2.getAsInt()
                        } catch (e: Exception) {
                            if (value2 !is JsonNull) {
                                ft.d_2.dev("Json parse expected : Integer, actual: " + value2)
                            }
                        }
                        Vt.e_2.putIfNonNull(countMap, str2, int)
                    }

                    val arrayList = ArrayList<Pair<Qs.U0_2, Int>>()
                    for (entry in countMap.entries) {
                        // Keys that from$sendbird_release does not recognise are dropped, so the
                        // result map holds only known count types.
                        val countType = Qs.U0_2.Companion.`from$sendbird_release`(entry.key)
                        val pair = if (countType == null) null else countType to entry.value
                        if (pair == null) {
                            continue
                        }
                        arrayList.add(pair)
                    }

                    // toMap keeps the last pair for a repeated count type.
                    val map = arrayList.toMap()
                    Vt.i_2.runOnThreadOption(obj, Qs.w0_2(map))
                } else if (v is Vt.v_2.a_2<*>) {
                    Vt.i_2.runOnThreadOption(obj, Qs.x0_2(v))
                }
            }

            7 -> {
                obj as Vs.S_2

                if (v is Vt.v_2.b_2<*>) {
                    Vt.i_2.runOnThreadOption(obj, Qs.i0_2(v))
                } else if (v is Vt.v_2.a_2<*>) {
                    Vt.i_2.runOnThreadOption(obj, Qs.j0_2(v))
                }
            }

            8 -> {
                obj as Vs.f_2

                if (v is Vt.v_2.b_2<*>) {
                    val booleanValue = (v.value as JsonObject?).let { it ->
                        var `value`: Boolean? = null
                        if (it != null) {
                            if (it.has("auto_accept")) {
                                try {
                                    val jsonElement: JsonElement? = it.get("auto_accept")
                                    if (jsonElement is JsonPrimitive) {
                                        val primitive = it.get("auto_accept")
                                        try {
                                            `value` = primitive.getAsBoolean()
                                        } catch (e: Exception) {
                                            if (primitive !is JsonNull) {
                                                ft.d_2.dev("Json parse expected : Boolean, actual: " + primitive)
                                            }
                                        }
                                    } else if (jsonElement is JsonObject) {
                                        `value` = it.get("auto_accept") as Boolean
                                    } else if (jsonElement is JsonArray) {
                                        `value` = it.get("auto_accept") as Boolean
                                    }
                                } catch (e: Exception) {
                                    ft.d_2.d(e)
                                }
                            }
                        }
                        `value`
                    } ?: false
                    Vt.i_2.runOnThreadOption(obj, Qs.Q_2(booleanValue))
                } else if (v is Vt.v_2.a_2<*>) {
                    Vt.i_2.runOnThreadOption(obj, Qs.S_2(v))
                }
            }

            9 -> {
                obj as Vs.A_2

                if (v is Vt.v_2.b_2<*>) {
                    Vt.i_2.runOnThreadOption(obj, Qs.Z_2(v))
                } else if (v is Vt.v_2.a_2<*>) {
                    Vt.i_2.runOnThreadOption(obj, Qs.a0_2(v))
                }
            }

            10 -> {
                obj as Vs.m_2

                if (v is Vt.v_2.b_2<*>) {
                    Vt.i_2.runOnThreadOption(obj, Qs.W_2(v))
                } else if (v is Vt.v_2.a_2<*>) {
                    Vt.i_2.runOnThreadOption(obj, Qs.X_2(v))
                }
            }

            11 -> {
                obj as Vs.a_2

                if (v is Vt.v_2.b_2<*>) {
                    Vt.i_2.runOnThreadOption(obj, Qs.N_2(v))
                } else if (v is Vt.v_2.a_2<*>) {
                    Vt.i_2.runOnThreadOption(obj, Qs.O_2(v))
                }
            }

            12 -> {
                obj as Vs.p0_2

                if (v is Vt.v_2.b_2<*>) {
                    val num = v.value as JsonObject?
                    var unreadCount: Int? = null
                    if (num != null && num.has("unread_count")) {
                        try {
                            val element: JsonElement? = num.get("unread_count")
                            if (element is JsonPrimitive) {
                                val primitive = num.get("unread_count")
                                try {
                                    unreadCount = primitive.getAsInt()
                                } catch (e: Exception) {
                                    if (primitive !is JsonNull) {
                                        ft.d_2.dev("Json parse expected : Integer, actual: " + primitive)
                                    }
                                }
                            } else if (element is JsonObject) {
                                unreadCount = num.get("unread_count") as Int
                            } else if (element is JsonArray) {
                                unreadCount = num.get("unread_count") as Int
                            }
                        } catch (e: Exception) {
                            ft.d_2.d(e)
                        }
                    }
                    // A missing or unreadable unread count becomes 0.
                    val intValue = unreadCount ?: 0
                    val num2 = v.value as JsonObject?
                    var unreadFeedCount: Int? = null
                    if (num2 != null && num2.has("unread_feed_count")) {
                        try {
                            val element: JsonElement? = num2.get("unread_feed_count")
                            if (element is JsonPrimitive) {
                                val primitive = num2.get("unread_feed_count")
                                try {
                                    unreadFeedCount = primitive.getAsInt()
                                } catch (e: Exception) {
                                    if (primitive !is JsonNull) {
                                        ft.d_2.dev("Json parse expected : Integer, actual: " + primitive)
                                    }
                                }
                            } else if (element is JsonObject) {
                                unreadFeedCount = num2.get("unread_feed_count") as Int
                            } else if (element is JsonArray) {
                                unreadFeedCount = num2.get("unread_feed_count") as Int
                            }
                        } catch (e: Exception) {
                            ft.d_2.d(e)
                        }
                    }
                    // A missing or unreadable unread feed count becomes 0, independent of the
                    // unread count.
                    val intValue2 = unreadFeedCount ?: 0
                    Vt.i_2.runOnThreadOption(
                        obj,
                        Qs.u0_2(intValue, intValue2)
                    )
                } else if (v is Vt.v_2.a_2<*>) {
                    Vt.i_2.runOnThreadOption(obj, Qs.v0_2(v))
                }
            }

            else -> {
                // Every kind not matched above is handed to Ss.o_2.b with the target cast to
                // Vs.P_2.
                Ss.o_2.b(obj as Vs.P_2, v)
            }
        }
    }
// }

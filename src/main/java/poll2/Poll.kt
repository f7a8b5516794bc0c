package poll2

import app.callback.CacheClearCallbacks
import com.sendbird.android.shadow.com.google.gson.JsonObject
import app.main.AppContext
import serializer.PollSerializer

/**
 * Holds a poll's fields. The id and messageId are fixed at construction, while the
 * underscore-prefixed fields are var so they can be reassigned after the poll is created.
 */
public class Poll constructor(

    @JvmField internal val context     : AppContext,
    @JvmField internal val id          : Long,
    @JvmField internal val messageId   : Long,
    @JvmField internal var _title      : String,
    @JvmField internal var _data       : PollData?,

    @JvmField internal var _voterCount            : Long,
    @JvmField internal var _options               : List<PollOption>,
    @JvmField internal var _createdBy             : String?,
    @JvmField internal var _allowUserSuggestion   : Boolean,
    @JvmField internal var _allowMultipleVotes    : Boolean,
    @JvmField internal var _createdAt             : Long,
    @JvmField internal var _updatedAt             : Long,
    @JvmField internal var _closeAt               : Long,
    @JvmField internal var _status                : PollStatus,
    @JvmField internal var _votedPollOptionIds    : List<Long>,
) {

    ///////////////////////////////////////////////////////////////////////////
    // <Companion> Implementation
    ///////////////////////////////////////////////////////////////////////////
    internal companion object {

        ///////////////////////////////////////////////////////////////////////
        // Public Constants
        ///////////////////////////////////////////////////////////////////////

        const val POLL_DEFAULT_ID = -1L
        /**
         * Both defaults are -1, so a negative id or timestamp can be read as "not set".
         */
        const val POLL_DEFAULT_TS = -1L

        ///////////////////////////////////////////////////////////////////////
        // Public Fields
        ///////////////////////////////////////////////////////////////////////

        // Restores polls with the context of the current chat instance.
        @JvmField
        val serializer = object : PollSerializer<Poll> {
            // Each call fetches the current chat main with false and uses its context, so restored
            // polls attach to whichever instance is current at that moment, not the one that saved
            // them.
            override fun fromJson(jsonObject: JsonObject): Poll = newInstance(CacheClearCallbacks.sendbirdChatMain(false).context, jsonObject)
            // Serializing delegates to the poll's own toJson, so fromJson and toJson must stay in
            // step for round trips.
            override fun toJson(instance: Poll): JsonObject = instance.toJson()
        }
    }
}

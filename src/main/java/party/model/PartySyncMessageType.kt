/*
 * Lists the party sync message types. Gson maps each versioned type string to a constant, and each
 * constant names the class its message data should be parsed into. Gson yields null for an unknown
 * type string, so a changed version suffix matches no constant.
 */
package party.model

import app.metrics.ContentDataResponse
import app.metrics.InitDataResponse
import app.metrics.LevelDataResponse
import app.metrics.MessageDataResponse
import app.metrics.NoticeDataResponse
import app.metrics.NullMetricTag
import app.metrics.ObjectMetricTag
import app.metrics.PositionDataResponse
import response.SeekDataResponse
import response.StateDataResponse
import com.google.gson.annotations.SerializedName

/**
 * Typed as Class<*>, so code that parses a payload with it gets an untyped result and must cast it
 * to use it.
 */
enum class PartySyncMessageType(
    val dataTypeClass: Class<*>,
) {
    @SerializedName("com.watcha.party.init.v1")
    INIT(InitDataResponse::class.java),

    @SerializedName("com.watcha.party.sync.position.v1")
    POSITION(PositionDataResponse::class.java),

    @SerializedName("com.watcha.party.sync.state.v1")
    STATE(StateDataResponse::class.java),

    @SerializedName("com.watcha.party.sync.seeking.v1")
    SEEK(SeekDataResponse::class.java),

    @SerializedName("com.watcha.party.sync.level.v1")
    LEVEL(LevelDataResponse::class.java),

    @SerializedName("com.watcha.party.info.notice.v1")
    NOTICE(NoticeDataResponse::class.java),

    @SerializedName("com.watcha.party.sync.content.v1")
    CONTENT(ContentDataResponse::class.java),

    /**
     * BAN and PARTY_EXITED reuse the metric tag classes as their payload types instead of
     * dedicated response classes.
     */
    @SerializedName("com.watcha.party.ban.v1")
    BAN(ObjectMetricTag::class.java),

    @SerializedName("com.watcha.party.exit.v1")
    PARTY_EXITED(NullMetricTag::class.java),

    @SerializedName("com.watcha.party.info.message.v1")
    MESSAGE(MessageDataResponse::class.java)
}

package app.channel

import app.message.MentionType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** A received "message updated" command reads the message's previous mention settings from old_values. */
class UpdatedMessageCommandTest {
    @Test
    fun oldValuesGiveTheMentionTypeAndTheReadableUserIds() {
        val command = MediationCommand(
            """{"req_id":"r1","old_values":{"mention_type":"channel","mentioned_user_ids":["u1",null,"u2"]}}"""
        )
        assertEquals("r1", command.requestId)
        assertEquals(MentionType.CHANNEL, command.oldMentionType)
        assertEquals(listOf("u1", "u2"), command.oldMentionedUserIds)
    }

    @Test
    fun withoutOldValuesNothingIsRead_withUnreadableIdsTheListIsEmpty() {
        val none = FederationCommand("""{"req_id":"r2"}""")
        assertNull(none.oldValues)
        assertNull(none.oldMentionedUserIds)

        val noIds = FederationCommand("""{"old_values":{"mentioned_user_ids":{"a":1}}}""")
        assertNull(noIds.oldMentionType)
        assertEquals(emptyList<String>(), noIds.oldMentionedUserIds)
    }
}

/*
 * Callbacks a channel uses to report freezes, member counts, the local user's role and mute state,
 * bans, joins, leaves, deletion and new messages; they are registered through
 * ChannelService.setChannelEventListener.
 */
package app.chat3;

import app.channel.member.User2;
import app.chat.ChatMessage2;

public interface ChannelEventListener {
    void freezeChanged(boolean frozen);

    void memberCountChanged(int count);

    void myRole(boolean isOperator);

    void onChannelDeleted();

    void onMyMuted(boolean muted);

    void onUserBanned(User2 user);

    void onUserJoined(String userId, boolean isMe, boolean isOperator);

    void onUserLeft(String userId, String nickname, boolean isMe);

    void onUserMuted(String userId, String nickname);

    void onUserUnmuted(String userId, String nickname);

    void receiveMessage(ChatMessage2<?> message);
}

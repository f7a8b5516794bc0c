/*
 * Stores download-playback pings by id, and suspends while updating a keyed payload of a ping.
 */
package player.ping;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface DownloadPingStore {
    void storeDownloadPing_oW5mbrw(String id, long elapsed, long position, long duration);

    Object updateDownloadPingPayload_FSWPSh4(String id, String key, String payload, Continuation<? super Unit> continuation);
}

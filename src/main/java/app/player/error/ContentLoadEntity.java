package app.player.error;

/**
 * Describes what PlayerController.loadVideoContent plays: content code, start position, duration,
 * and whether playback begins immediately.
 */
public interface ContentLoadEntity {

    String getContentCode();

    String getMappingSource_U87TScE();

    boolean getPlayWhenReady();

    long getStartPosition_UwyO8pc();

    long getDuration_UwyO8pc();

    boolean needToVerifyTicketValidity();

    // Default body of needToVerifyTicketValidity: verification follows playWhenReady.
    static final class VideoContentKt {
        public static boolean needToVerifyTicketValidity(ContentLoadEntity $this$needToVerifyTicketValidity) {
            return $this$needToVerifyTicketValidity.getPlayWhenReady();
        }
    }
}

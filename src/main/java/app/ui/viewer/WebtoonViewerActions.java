/*
 * Event hooks for a webtoon viewer covering episode navigation, list and subscription clicks,
 * image retries and error dialogs, plus setting the episode id used as a stats parameter.
 */
package app.ui.viewer;

import com.lorsatra.domain.playable.entity.PlayableError;

public interface WebtoonViewerActions {
    /**
     * Matches Companion.PATH; both copies must stay identical.
     */
    public static final String PATH = "/webtoon_viewer";
    public static final Companion Companion = WebtoonViewerActions.Companion.INSTANCE;

    void initEpisodeIdStatsParam(String episodeId);

    void sendImageRetry();

    void sendOnChangeEpisode();

    void sendOnClickEpisodeList();

    void sendOnClickNext();

    void sendOnClickPre();

    void sendOnClickSubscription();

    void sendOnShowPlayableErrorDialog(PlayableError playableError);

    public static final class Companion {
        public static final String PATH = "/webtoon_viewer";
        public static final Companion INSTANCE = new Companion();
    }
}

/*
 * Click callbacks for ending-menu items, supplied to them through EndingMenuLocals.
 */
package ending;

public interface EndingMenuEvent {
    void onClickFinish();

    void onClickNextEpisode();

    void onClickPlayFromBeginning();

    void onClickRating(float rating);

    void onClickWatchContinue();
}

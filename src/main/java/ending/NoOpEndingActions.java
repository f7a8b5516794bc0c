package ending;

/**
 * Every ending-menu action is a no-op; the default of EndingMenuLocals' event local where no
 * screen supplies one.
 */
public final class NoOpEndingActions implements EndingMenuEvent {
    @Override
    public void onClickFinish() {
    }

    @Override
    public void onClickNextEpisode() {
    }

    @Override
    public void onClickPlayFromBeginning() {
    }

    @Override
    public void onClickRating(float rating) {
    }

    @Override
    public void onClickWatchContinue() {
    }
}

package app.ui.adapter;

/**
 * Told when the user asks to clear the search history from the history list.
 */
public interface HistoryClearListener {
    void onClickHistoryClear();
}

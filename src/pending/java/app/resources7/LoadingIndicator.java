package app.resources7;

import androidx.lifecycle.I_2;

public interface LoadingIndicator {
    /**
     * Observable loading state; show and hide change the value it reports.
     */
    I_2<Boolean> isLoading();

    void showLoading();

    void hideLoading();
}

/*
 * Contract exposing an observable loading flag with calls to show and hide it.
 */
package app.resources7;

import androidx.lifecycle.LiveData;

public interface LoadingIndicator {
    LiveData<Boolean> isLoading();

    void showLoading();

    void hideLoading();
}

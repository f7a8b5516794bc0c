/*
 * Reports the outcome of EmojiCompat's initialization to the app logger: an exception record on
 * failure, plus a debug line on both failure and success.
 */
package app.di4;

import androidx.annotation.Nullable;
import androidx.emoji2.text.EmojiCompat;

import app.network3.Logger2;

public final class LoggingInitCallback extends EmojiCompat.InitCallback {
    @Override
    public void onFailed(@Nullable Throwable throwable) {
        super.onFailed(throwable);
        if (throwable != null) {
            Logger2.logException(throwable);
        }
        // Runs even when the throwable is null, so a failure with no cause still leaves a debug
        // entry.
        Logger2.d("throwable : " + throwable);
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        Logger2.d("onInitialized");
    }
}

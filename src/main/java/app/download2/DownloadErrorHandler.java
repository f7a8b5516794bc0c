/*
 * Callback that receives an activity and a DownloadException, along with two no-argument actions
 * and a handler that takes a string message.
 */
package app.download2;

import kotlin.Unit;

import android.app.Activity;

import com.lorsatra.domain.download.exception.DownloadException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface DownloadErrorHandler {
    void invoke(Activity activity, DownloadException e, Function0<Unit> onFirstAction, Function1<? super String, Unit> onMessage, Function0<Unit> onSecondAction);
}

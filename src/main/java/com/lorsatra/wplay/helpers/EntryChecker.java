/*
 * Runs account checks when the app enters its intro or main screen. checkOnIntro calls the INTRO
 * endpoint and makes sure the continuation runnable still runs when there is no live activity or
 * the call fails. checkOnEnteringMain may show a consent dialog before the change-log task.
 * checkFreeToPayConversion reports a conversion event at most once per user code and then calls
 * the user's first-convert callback endpoint.
 */
package com.lorsatra.wplay.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.lorsatra.domain.user.entity.User;
import com.lorsatra.wplay.R;

import app.analytics.TrackingEvent;
import app.analytics2.SingularEventSenderEntryPoint;
import app.tellenia.DialogCancelListener;
import app.tellenia.MessageDialog;
import app.network2.ApiRequestBuilder;
import app.network3.Logger2;
import app.remote.api.ApiEndpoint;
import app.tv.injection.SuccessCallback;
import app.tv.injection.SwitchedSuccessCallback;
import app.util.SharedPrefHelper;
import query.CallbackDispatcher;
import dagger.hilt.android.EntryPointAccessors;
import app.json.ChangeLogTask;
import app.tracking.Analytics;

import java.util.Date;
import java.util.HashMap;

public final class EntryChecker {
    public static HashMap cache;

    /**
     * Needs a session user with a first-convert cache and a non-null context; if any is missing it
     * returns before any request is made.
     */
    public static void checkFreeToPayConversion(Context context) {
        User user = UserSession.getUser();

        if (user == null || user.getFirstConvertCache() == null) {
            return;
        }

        if (context == null) {
            return;
        }

        User.FirstConvertCache firstConvertCache = user.getFirstConvertCache();
        // The flag is stored per user code, so each account on the device is checked once. After
        // it is set, only the endpoint call below still runs.
        if (!SharedPrefHelper.getBoolean("User", "key_sent_free_to_pay_conversion_" + user.getCode(), false)) {
            try {
                Date freeTicketAt = firstConvertCache.getFreeTicketedAt();
                long firstInstallTime = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
                Date firstInstallAt = new Date(firstInstallTime);
                // The event is sent only if the free ticket time is strictly after the install
                // time. A ticket time equal to or earlier than the install, or null, sends
                // nothing.
                if (freeTicketAt != null && freeTicketAt.after(firstInstallAt)) {
                    EntryPointAccessors.fromApplication(context, SingularEventSenderEntryPoint.class)
                                       .getSingularEventSender()
                                       .sendFreeToPayConversionEvent();
                    Analytics.sendEvent(TrackingEvent.FREE_TO_PAY_CONVERSION);
                }
                // The flag is set whether or not the event was sent. If the package lookup throws,
                // the flag stays unset and the check runs again next time.
                SharedPrefHelper.setBoolean("User", "key_sent_free_to_pay_conversion_" + user.getCode(), true);
            } catch (PackageManager.NameNotFoundException e) {
                Logger2.logException(e);
            }
        }

        // This runs on every call, even when the conversion was already reported. Retry dialogs
        // are suppressed, and the response goes to SwitchedSuccessCallback with the user and code
        // 14.
        new ApiRequestBuilder<>(ApiEndpoint.FIRST_CONVERT_CACHE.setApi(firstConvertCache.getCallbackPath())).responseTo(new SwitchedSuccessCallback(user, 14)).ignoreRetryDialog().request();
    }

    public static void checkOnEnteringIntro(Activity activity) {
        // With a null continuation, checkOnIntro only runs the request and does nothing extra on
        // the early-return or error paths.
        checkOnIntro(activity, null);
    }

    public static void checkOnEnteringMain(Activity activity, Runnable runnable) {

        // The change-log task wraps the caller's runnable; it runs straight away or from the
        // dialog's positive button.
        Runnable noti = new ChangeLogTask(22, activity, runnable);

        // The dialog shows only when there is an activity and a session user, the user's code
        // passes isChiefUser, and the user has not agreed to the legal terms. In every other case
        // the change-log task runs straight away.
        if (activity != null && UserSession.getUser() != null && GroupMembersHolder.isChiefUser(UserSession.getUser().getCode()) && !UserSession.getUser().isAgreedLegals()) {
            // '마케팅 활용 동의' 다이얼로그 표시
            new MessageDialog.Builder(activity).bigIcon(R.drawable.logo_retina)
                    .title(R.string.marketing)
                    .content(R.string.marketing_agreement_description)
                    .positiveText(R.string.allow)
                    .onPositive(new CallbackDispatcher(22, activity, noti))
                    .neutralText(R.string.marketing_agreement_rejection)
                    .onNeutral(new DialogCancelListener(activity, 3))
                    .onCancelListener(new DialogCancelListener(activity, 3))
                    .build()
                    .show();
        } else {
            noti.run();
        }
    }

    public static void checkOnIntro(Activity activity, Runnable runnable) {
        // With no activity, or a destroyed one, there is nothing to show, so the continuation runs
        // synchronously and no request is made.
        if (activity == null || activity.isDestroyed()) {
            if (runnable != null) {
                runnable.run();
            }
            return;
        }

        // Both retry and error dialogs are turned off. On an error the continuation still runs
        // through RunnableDismissListener.onError, so the intro flow never stalls on a failed
        // call.
        new ApiRequestBuilder<>(ApiEndpoint.INTRO).responseTo(new SuccessCallback(8, runnable, activity))
                .ignoreRetryDialog()
                .disableErrorDialog()
                .setErrorCallback(new RunnableDismissListener(runnable, 1))
                .request();
    }
}

/*
 * Runs as an intent-handling service that, on television devices only, posts content
 * recommendations as notifications. onHandleIntent checks the device and the tv_recommendation
 * preference, which defaults to true. When the preference is off it cancels the app's
 * notifications; when on, it asks for two of the user's watching entries if there is a session, or
 * for three home recommendations otherwise. Both requests hand this service to their response
 * handler. notifyRecommendation turns one Content into a notification once Glide has loaded its
 * still-cut image. notificationManager is set in onCreate only on television devices, so each
 * notify and cancel first checks it for null.
 */
package com.lorsatra.wplay.service;

import session.SessionManager;

import app.tv.injection.SwitchedSuccessCallback;

import com.bumptech.glide.request.transition.Transition;

import app.navigation.TvScreen;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import app.recommendation.RecommendationServiceBase;

import com.bumptech.glide.Glide;
import com.lorsatra.remote.legacy.Content;
import com.lorsatra.wplay.helpers.DeviceHelper;
import com.lorsatra.wplay.tv.activity.TvMainActivity;

import dagger.hilt.android.AndroidEntryPoint;

import app.ui.common.AppResourceUtils;

import java.util.HashMap;

import javax.inject.Inject;

import app.util.SharedPrefHelper;

import app.remote.api.ApiEndpoint;

import app.network2.ApiRequestBuilder;

import app.navigation.TvArgsBuilder;

import app.recommendation.RecommendationResponseHandler;

import androidx.recommendation.app.ContentRecommendation;

import com.bumptech.glide.request.target.CustomTarget;

@AndroidEntryPoint
public class UpdateRecommendationsService extends RecommendationServiceBase {

    public static final int DEFAULT_FLAGS = 0;
    /**
     * Stays null off television devices because onCreate returns before fetching it.
     */
    public NotificationManager notificationManager;
    @Inject
    public SessionManager session;

    public final void notifyRecommendation(Content recommendation, String gradeUrl) {

        // The id comes from the content code's hashCode, so a second recommendation for the same
        // code replaces the earlier notification instead of adding another.
        final int notificationId = recommendation.getCode().hashCode();
        final ContentRecommendation.Builder builder = new ContentRecommendation.Builder()
                .setBadgeIcon(2131231592)
                .setIdTag(recommendation.getCode())
                .setTitle(recommendation.getTitle())
                .setText(gradeUrl)
                .setColor(AppResourceUtils.getColor(getApplicationContext(), 2131100816));


        Intent intent = new Intent(this, TvMainActivity.class);
        // TvMainActivity reads this Task extra in getLaunchTask to choose its theme and layout, so
        // DETAIL decides which screen the notification opens.
        intent.putExtra("com.lorsatra.wplay.Task", TvScreen.DETAIL);
        Bundle bundle = new Bundle();
        // The detail arguments travel nested under the Bundle key, the key the fragments in this
        // code read from their activity's intent.
        bundle.putBundle("com.lorsatra.wplay.Bundle", new TvArgsBuilder(getApplicationContext())
                .content(recommendation)
                .contentCode(recommendation.getCode())
                .referrer("GlobalRecommendation")
                .notificationId(notificationId)
                .isFromScheme(true)
                .build());
        intent.putExtras(bundle);
        // A distinct action per content code keeps these intents from comparing equal, since
        // Intent equality ignores extras; without it, recommendations for different contents could
        // share one pending intent.
        intent.setAction(recommendation.getCode());
        // Type 1 is the library's activity intent type, so selecting the recommendation starts
        // TvMainActivity with this intent.
        final ContentRecommendation.Builder contentBuilder = builder.setContentIntentData(1, intent, 0, null);

        // Posting waits for the bitmap because the content image must be set before build; if the
        // load fails or is cleared, nothing is posted for this content.
        Glide.with(getApplication()).asBitmap()
                .load(recommendation.getStillcut().getProperForLargeView()).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                contentBuilder.setContentImage(resource);
                ContentRecommendation notification = contentBuilder.build();
                Notification notificationObject = notification.getNotificationObject(getApplicationContext());
                if (notificationManager != null) {
                    notificationManager.notify(notificationId, notificationObject);
                }
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    /**
     * Zero or negative counts return at once. Otherwise the handler receives this service and the
     * count, and the request is marked as coming from a service with the retry and error dialogs
     * turned off.
     */
    public final void loadRecommendations(int count) {
        if (count <= 0) return;
        new ApiRequestBuilder<>(ApiEndpoint.TV_HOME_RECOMMENDATIONS)
                .responseTo(new RecommendationResponseHandler(this, count))
                .fromService()
                .ignoreRetryDialog()
                .disableErrorDialog()
                .request();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Off television devices the manager is never fetched, which makes every later notify or
        // cancel a no-op.
        if (!DeviceHelper.isTelevision()) {
            return;
        }

        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
    }

    @Override
    public final void onHandleIntent(Intent intent) {
        if (!DeviceHelper.isTelevision()) return;

        // Turning the preference off removes every notification the app has posted, not only the
        // newest ones.
        if (!SharedPrefHelper.getBoolean("PrefUtil$Preference", "tv_recommendation", true)) {
            if (notificationManager != null) {
                notificationManager.cancelAll();
            }
            return;
        }

        // A signed-in user gets page 1 of watchings with two entries per page; without a session
        // the code falls back to three general home recommendations.
        if (session.hasSession()) {
            HashMap<String, String> queries = new HashMap<>();
            queries.put("page", "1");
            queries.put("per", "2");
            new ApiRequestBuilder<>(ApiEndpoint.GENERAL_CONTENTS.setApi("users/me/watchings"))
                    .withParams(queries)
                    .responseTo(new SwitchedSuccessCallback(this, 11))
                    .fromService()
                    .ignoreRetryDialog()
                    .disableErrorDialog()
                    .request();
        } else {
            loadRecommendations(3);
        }
    }
}

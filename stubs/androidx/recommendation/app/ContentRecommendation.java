// Stand-in for androidx.recommendation:recommendation (not served here): ContentRecommendation, one
// home-screen recommendation that becomes a platform Notification.
package androidx.recommendation.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

public final class ContentRecommendation {
    private final Builder b;

    private ContentRecommendation(Builder builder) {
        b = builder;
    }

    /** The notification the TV launcher shows: title, text, badge, colour, image and the content intent. */
    public Notification getNotificationObject(Context context) {
        Notification.Builder n = new Notification.Builder(context)
                .setCategory(Notification.CATEGORY_RECOMMENDATION)
                .setContentTitle(b.title)
                .setContentText(b.text)
                .setSmallIcon(b.badgeIcon)
                .setColor(b.color)
                .setLargeIcon(b.contentImage)
                .setOnlyAlertOnce(true)
                .setLocalOnly(true)
                .setGroup(b.idTag);
        if (b.intent != null) {
            // The intent type is the PendingIntent kind: 1 an activity, 2 a broadcast, else a service.
            int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE | b.intentFlags;
            PendingIntent pi = b.intentType == 1
                    ? PendingIntent.getActivity(context, b.requestCode, b.intent, flags, b.options)
                    : b.intentType == 2
                    ? PendingIntent.getBroadcast(context, b.requestCode, b.intent, flags)
                    : PendingIntent.getService(context, b.requestCode, b.intent, flags);
            n.setContentIntent(pi);
        }
        return n.build();
    }

    public static final class Builder {
        int badgeIcon;
        String idTag;
        String title;
        String text;
        int color;
        int intentType;
        Intent intent;
        int intentFlags;
        Bundle options;
        int requestCode;
        Bitmap contentImage;

        public Builder setBadgeIcon(int iconResourceId) { badgeIcon = iconResourceId; return this; }

        public Builder setIdTag(String idTag) { this.idTag = idTag; return this; }

        public Builder setTitle(String title) { this.title = title; return this; }

        public Builder setText(String text) { this.text = text; return this; }

        public Builder setColor(int color) { this.color = color; return this; }

        public Builder setContentIntentData(int intentType, Intent intent, int requestCode, Bundle options) {
            this.intentType = intentType;
            this.intent = intent;
            this.requestCode = requestCode;
            this.options = options;
            return this;
        }

        public Builder setContentImage(Bitmap image) { contentImage = image; return this; }

        public ContentRecommendation build() { return new ContentRecommendation(this); }
    }
}

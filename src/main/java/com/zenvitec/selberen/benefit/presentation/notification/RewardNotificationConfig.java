package com.zenvitec.selberen.benefit.presentation.notification;

import com.zenvitec.selberen.benefit.core.models.Notification;
import com.zenvitec.selberen.benefit.notification.R;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Serializable settings for the reward notification; extra holds only Serializable values so the
 * whole config can be serialized.
 */
public class RewardNotificationConfig implements Serializable {
    private static final long serialVersionUID = 1L;
    private static final String TAG = "RewardNotificationConfig";

    private final int iconResourceId;
    private final Map<String, Serializable> extra;
    private int notificationId;
    private Notification.Importance importance;

    /**
     * The map is stored as passed, not copied, so later changes to it through the builder show up
     * in configs built earlier.
     */
    public RewardNotificationConfig(int iconResourceId, HashMap extra, int notificationId, Notification.Importance importance) {
        this.iconResourceId = iconResourceId;
        this.extra = extra;
        this.notificationId = notificationId;
        this.importance = importance;
    }

    public Map<String, Serializable> getExtra() {
        return extra;
    }

    public int getIconResourceId() {
        return iconResourceId;
    }

    public Notification.Importance getImportance() {
        return importance;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public static class Builder {
        public final HashMap<String, Serializable> extra;
        public int iconResourceId;
        public int notificationId;
        public Notification.Importance importance;

        /**
         * Defaults: coin icon, a fixed notification id and Low importance. A reused id replaces
         * the earlier notification with that id.
         */
        public Builder() {
            this.iconResourceId = R.drawable.benefit_notiplus_icon_point_coin;
            this.notificationId = 987654322;
            this.importance = Notification.Importance.Low;
            this.extra = new HashMap<>();
        }

        public RewardNotificationConfig build() {
            return new RewardNotificationConfig(this.iconResourceId, this.extra, this.notificationId, this.importance);
        }

        public Builder iconResourceId(int iconResourceId) {
            this.iconResourceId = iconResourceId;
            return this;
        }

        public Builder importance(Notification.Importance importance) {
            this.importance = importance;
            return this;
        }

        public Builder notificationId(int notificationId) {
            this.notificationId = notificationId;
            return this;
        }

        /**
         * A repeated key overwrites the earlier value.
         */
        public Builder putExtra(String key, Serializable serializable) {
            this.extra.put(key, serializable);
            return this;
        }
    }
}

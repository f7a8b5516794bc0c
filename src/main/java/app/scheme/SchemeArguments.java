/*
 * Turns optional navigation values into an Android Bundle. Callers fill a SchemeArgumentsBuilder
 * with chained put calls, and build() passes it to the constructor. The constructor copies each
 * value once into a new Bundle. Later changes to the builder do not reach an existing bundle. The
 * string constants are key names, and several of them are the keys the constructor writes.
 */
package app.scheme;

import android.os.Bundle;

import com.lorsatra.domain.action.PendingAction;

public final class SchemeArguments {
    public static final String CONTENT = "content";
    public static final String CONTENT_CODE = "content_code";
    public static final String CONTENT_DURATION = "content_duration";
    public static final String EXTERNAL_LINK_REFERER = "external_link_referer";
    public static final String FAQ_LIST = "faq_list";
    /**
     * This key is the same literal the constructor uses for the FCM message id.
     */
    public static final String FCM_MSG_ID = "google.message_id";
    public static final String ID = "id";
    public static final String IN_APP_EVENT = "in_app_event";
    public static final String IS_FROM_SCHEME = "is_from_scheme";
    public static final String NOTIFICATION_ID = "notification_id";
    public static final String PENDING_ACTION = "pending_action";
    public static final String PREVIOUS_SCREEN_NAME = "PreviousScreenName";
    /**
     * PUSH_ID is a different key from NOTIFICATION_ID, because Bundle keys are case-sensitive.
     */
    public static final String PUSH_ID = "Notification_ID";
    public static final String REFERER = "referer";
    public static final String SCHEME_API = "SchemeApi";
    public static final String SHARE_APP_LIST = "shareAppList";
    public static final String TITLE = "title";
    public static final String USER_CODE = "User_Code";
    public static final String USER_NAME = "User_Name";
    public static final String WEB_PARAMETERS = "web_parameters";
    public static final String WEB_TITLE = "WebTitle";
    /**
     * This key equals the literal "url" that the constructor writes.
     */
    public static final String WEB_URL = "url";
    /**
     * Kept so getBuilder() can return the source values. The bundle is only a snapshot of them
     * taken at construction.
     */
    public final SchemeArgumentsBuilder builder;
    public final Bundle bundle;

    public SchemeArguments(SchemeArgumentsBuilder builder) {
        this.builder = builder;
        Bundle bundle = new Bundle();
        this.bundle = bundle;
        // Null strings are skipped, so an unset value is absent from the bundle rather than stored
        // as null.
        String id = builder.id;
        if (id != null) {
            bundle.putString(ID, id);
        }
        String referer = builder.referer;
        if (referer != null) {
            bundle.putString(REFERER, referer);
        }
        // Booleans are always written, so an unset startPlayback reads as false instead of
        // missing.
        bundle.putBoolean("android.intent.extra.START_PLAYBACK", builder.startPlayback);
        String url = builder.url;
        if (url != null) {
            bundle.putString("url", url);
        }
        String webTitle = builder.webTitle;
        if (webTitle != null) {
            bundle.putString(WEB_TITLE, webTitle);
        }
        String contentCode = builder.contentCode;
        if (contentCode != null) {
            bundle.putString(CONTENT_CODE, contentCode);
        }
        String schemeApi = builder.schemeApi;
        if (schemeApi != null) {
            bundle.putString(SCHEME_API, schemeApi);
        }
        // Also always written; false when the builder never set it.
        bundle.putBoolean(IS_FROM_SCHEME, builder.isFromScheme);
        PendingAction pendingAction = builder.pendingAction;
        if (pendingAction != null) {
            // putParcelable compiles only because PendingAction is Parcelable.
            bundle.putParcelable(PENDING_ACTION, pendingAction);
        }
        String fcmMessageId = builder.fcmMessageId;
        if (fcmMessageId != null) {
            bundle.putString("google.message_id", fcmMessageId);
        }
    }

    public final SchemeArgumentsBuilder getBuilder() {
        return this.builder;
    }

    public final Bundle getBundle() {
        return this.bundle;
    }

    /**
     * A mutable holder with public fields. Each put method overwrites its value and returns this
     * for chaining. Every build() call makes a new SchemeArguments with its own bundle, taken from
     * the fields at that moment.
     */
    public static class SchemeArgumentsBuilder {
        public String id;
        public PendingAction pendingAction;
        public String referer;
        public boolean startPlayback;
        public String url;
        public String webTitle;
        public String contentCode;
        public String schemeApi;
        public boolean isFromScheme;
        public String fcmMessageId;

        public SchemeArgumentsBuilder putId(String id) {
            this.id = id;
            return this;
        }

        public SchemeArgumentsBuilder putReferer(String referer) {
            this.referer = referer;
            return this;
        }

        public SchemeArgumentsBuilder putStartPlayback(boolean startPlayback) {
            this.startPlayback = startPlayback;
            return this;
        }

        public SchemeArgumentsBuilder putContentCode(String contentCode) {
            this.contentCode = contentCode;
            return this;
        }

        public SchemeArgumentsBuilder putSchemeApi(String schemeApi) {
            this.schemeApi = schemeApi;
            return this;
        }

        public SchemeArgumentsBuilder putIsFromScheme(boolean isFromScheme) {
            this.isFromScheme = isFromScheme;
            return this;
        }

        /**
         * Sets url and title together. For example, putUrl(u, null) clears any title set earlier
         * even though u is given.
         */
        public SchemeArgumentsBuilder putUrl(String url, String webTitle) {
            this.url = url;
            this.webTitle = webTitle;
            return this;
        }

        public SchemeArgumentsBuilder putFcmMsgId(String fcmMsgId) {
            this.fcmMessageId = fcmMsgId;
            return this;
        }

        public SchemeArgumentsBuilder putPendingAction(PendingAction pendingAction) {
            this.pendingAction = pendingAction;
            return this;
        }

        public SchemeArguments build() {
            return new SchemeArguments(this);
        }
    }

    /**
     * Adds nothing to SchemeArgumentsBuilder, and its build() still returns SchemeArguments.
     */
    public static class Builder extends SchemeArgumentsBuilder {
    }
}

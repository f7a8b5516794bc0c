package com.zenvitec.selberen.benefit.extauth;

/**
 * Resource ids of the external-auth screens, grouped by resource type.
 */
public final class ExtauthResources {
    private ExtauthResources() {
    }

    public static final class layout {
        public static final int buzz_extauth_comeback_dummy_activity = R.layout.buzz_extauth_comeback_dummy_activity;
        public static final int buzz_extauth_dummy_activity = R.layout.buzz_extauth_dummy_activity;
        public static final int buzz_extauth_error_fragment = R.layout.buzz_extauth_error_fragment;
        public static final int buzz_extauth_fragment = R.layout.buzz_extauth_fragment;
        public static final int buzz_extauth_loading_fragment = R.layout.buzz_extauth_loading_fragment;
        public static final int buzz_extauth_login_multiple_providers_fragment = R.layout.buzz_extauth_login_multiple_providers_fragment;
        public static final int buzz_extauth_login_single_provider_fragment = R.layout.buzz_extauth_login_single_provider_fragment;

        private layout() {
        }
    }

    public static final class ResourceIds {
        public static final int appInstall = R.id.appInstall;
        public static final int authProviderIcon = R.id.authProviderIcon;
        public static final int authProvidersView = R.id.authProvidersView;
        public static final int container = R.id.container;
        public static final int description = R.id.description;
        public static final int loginButton = R.id.loginButton;
        public static final int publisherIcon = R.id.publisherIcon;
        public static final int retryButton = R.id.retryButton;
        public static final int termsOfService = R.id.termsOfService;
        public static final int throbber = R.id.throbber;
        public static final int title = R.id.title;

        private ResourceIds() {
        }
    }
}

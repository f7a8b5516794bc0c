// Stand-in for com.google.firebase:firebase-auth (not served here): OAuthProvider, the provider id, scopes and
// custom parameters of a sign-in through a provider's web page.
package com.google.firebase.auth;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class OAuthProvider extends FederatedAuthProvider {
    private final String providerId;
    private final List<String> scopes;
    private final Map<String, String> customParameters;

    private OAuthProvider(Builder builder) {
        providerId = builder.providerId;
        scopes = new ArrayList<>(builder.scopes);
        customParameters = new HashMap<>(builder.customParameters);
    }

    public String getProviderId() {
        return providerId;
    }

    public static Builder newBuilder(String providerId) {
        return new Builder(providerId);
    }

    public static final class Builder {
        private final String providerId;
        private final List<String> scopes = new ArrayList<>();
        private final Map<String, String> customParameters = new HashMap<>();

        private Builder(String providerId) {
            this.providerId = providerId;
        }

        public Builder setScopes(List<String> scopes) {
            this.scopes.clear();
            this.scopes.addAll(scopes);
            return this;
        }

        public Builder addCustomParameter(String key, String value) {
            customParameters.put(key, value);
            return this;
        }

        public OAuthProvider build() {
            return new OAuthProvider(this);
        }
    }
}

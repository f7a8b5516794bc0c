package auth2;

import android.os.Bundle;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

public final class AuthProxyOptions implements Api.ApiOptions.Optional, Api.ApiOptions {
    /**
     * DEFAULT holds an empty bundle and is shared by every caller that passes no options.
     */
    public static final AuthProxyOptions DEFAULT = new AuthProxyOptions(new Bundle());
    public final Bundle bundle;

    public AuthProxyOptions(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AuthProxyOptions)) {
            return false;
        }
        // Bundle does not override equals, so contents are compared through the library helper
        // rather than by reference.
        return Objects.checkBundlesEquality(this.bundle, ((AuthProxyOptions) obj).bundle);
    }

    @Override
    public final int hashCode() {
        // Hash follows the bundle's keys so that equal options hash alike.
        return this.bundle == null ? 0 : this.bundle.keySet().hashCode();
    }

    // Returns a copy so callers cannot modify the stored bundle.
    public final Bundle getBundle() {
        return new Bundle(this.bundle);
    }
}

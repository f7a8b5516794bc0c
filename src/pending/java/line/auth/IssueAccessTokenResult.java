/*
 * Immutable value holding an issued access token, its granted scopes and an optional ID token,
 * with value equality and a log-friendly string form.
 */
package line.auth;

import com.linecorp.linesdk.LineIdToken;

import java.util.Collections;
import java.util.List;

import channel.BaseChannel;
import util.DebugUtils;

public class IssueAccessTokenResult {
    public final AccessToken accessToken;
    public final List<BaseChannel> scopes;
    public final LineIdToken idToken;

    public IssueAccessTokenResult(AccessToken accessToken, List<BaseChannel> scopes, LineIdToken idToken) {
        this.accessToken = accessToken;
        // Wrapping in an unmodifiable view blocks changes through this object; a null list throws
        // NullPointerException here.
        this.scopes = Collections.unmodifiableList(scopes);
        this.idToken = idToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }

    public LineIdToken getIdToken() {
        return idToken;
    }

    public List<BaseChannel> getScopes() {
        return scopes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        IssueAccessTokenResult that = (IssueAccessTokenResult) o;

        // accessToken and scopes are dereferenced directly, so both must be non-null; only idToken
        // may be null.
        if (!accessToken.equals(that.accessToken)) return false;
        if (!scopes.equals(that.scopes)) return false;
        // Two results with null ID tokens are equal when their other fields match.
        return idToken != null ? idToken.equals(that.idToken) : that.idToken == null;

    }

    @Override
    public int hashCode() {
        // The fields are folded with factor 31 in the same order equals checks them; a null
        // idToken adds 0.
        int result = accessToken.hashCode();
        result = 31 * result + scopes.hashCode();
        result = 31 * result + (idToken != null ? idToken.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder strb = new StringBuilder();
        strb.append("IssueAccessTokenResult{");
        // The access token goes through DebugUtils.hideIfNotDebug, while the scopes and the ID
        // token are printed as they are.
        strb.append("accessToken=").append(DebugUtils.hideIfNotDebug(accessToken));
        strb.append(", scopes=").append(scopes);
        strb.append(", idToken=").append(idToken);
        strb.append('}');
        return strb.toString();
    }
}

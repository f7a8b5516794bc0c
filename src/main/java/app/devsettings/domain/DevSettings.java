/*
 * Declares the operations for reading and switching the server and web environments, reading their
 * dev numbers, and keeping a stream test entry. That entry is set from a title, a cookie and one
 * more string, read back as a pair of strings and cleared by reset.
 */
package app.devsettings.domain;

import app.devsettings.model.Environment2;
import kotlin.Pair;

public interface DevSettings {
    public abstract String getCurrentStreamTestTitle();
    public abstract String getServerDevNumber();
    public abstract Environment2 getServerSubdomain();
    public abstract Pair<String, String> getStreamTest();
    public abstract String getWebDevNumber();
    public abstract Environment2 getWebSubdomain();
    public abstract void changeServerSubdomain(Environment2 environment);
    public abstract void changeWebSubdomain(Environment2 environment);
    public abstract void setStreamTest(String title, String cookie, String extraMultivaluedMap);
    public abstract void resetStreamTest();
}

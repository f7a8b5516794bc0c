package com.lorsatra.wplay;

/**
 * Build constants of the app module, with only the members the code reads. The web domain is a
 * setting: the system property wplay.web.domain, else the environment variable WPLAY_WEB_DOMAIN,
 * else this machine (http://localhost:8080), so no named server is reached for real.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String WEB_DOMAIN = setting("wplay.web.domain", "WPLAY_WEB_DOMAIN");

    /**
     * API domain, read the same way from wplay.api.domain / WPLAY_API_DOMAIN.
     */
    public static final String API_DOMAIN = setting("wplay.api.domain", "WPLAY_API_DOMAIN");

    /**
     * The party chat service's address (its REST API; its socket at the same host and port), read
     * from wplay.chat.domain / WPLAY_CHAT_DOMAIN, else this machine (http://localhost:8081).
     */
    public static final String CHAT_DOMAIN = setting("wplay.chat.domain", "WPLAY_CHAT_DOMAIN", "http://localhost:8081");

    /**
     * The licence server's public address (its Widevine path is the code's own), read from
     * wplay.license.domain / WPLAY_LICENSE_DOMAIN, else the API domain, whose server replacement
     * stands in for the licence server.
     */
    public static final String LICENSE_DOMAIN = setting("wplay.license.domain", "WPLAY_LICENSE_DOMAIN", API_DOMAIN);

    /** The app's id at the party chat service. */
    public static final String CHAT_APP_ID = "wplay";

    private static String setting(String property, String env) {
        return setting(property, env, "http://localhost:8080");
    }

    private static String setting(String property, String env, String fallback) {
        String value = System.getProperty(property);
        if (value == null || value.isEmpty()) {
            value = System.getenv(env);
        }
        return value == null || value.isEmpty() ? fallback : value;
    }
}

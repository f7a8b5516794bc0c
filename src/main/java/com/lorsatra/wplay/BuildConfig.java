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

    private static String setting(String property, String env) {
        String value = System.getProperty(property);
        if (value == null || value.isEmpty()) {
            value = System.getenv(env);
        }
        return value == null || value.isEmpty() ? "http://localhost:8080" : value;
    }
}

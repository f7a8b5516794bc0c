package localserver;

/**
 * Stands in for the DRM licence server behind the API domain's licence proxy (the app's upfront
 * licence path, Widevine and PlayReady) and for the licence server's public Widevine path (the
 * setting wplay.license.domain, by default the API domain): it grants no licence, so every licence
 * request is refused.
 */
final class LicenceHandler implements Handler {
    @Override
    public Object handle(Request request) {
        if (request.match("POST", "/_/fc00/license-proxy-widevine/cenc/") == null
                && request.match("POST", "/license-proxy-widevine/cenc/") == null
                && request.match("POST", "/_/fc00/license-proxy-headerauth/drmtoday/RightsManager.asmx") == null) {
            return null;
        }
        return Reply.error(403, 403, "licence refused");
    }
}

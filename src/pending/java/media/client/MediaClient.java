/*
 * BaseClient subclass named MEDIA_CLIENT that reports it needs no color service.
 */
package media.client;

import core.BaseClient;

public final class MediaClient extends BaseClient {
    @Override
    public String getClientName() {
        return "MEDIA_CLIENT";
    }

    @Override
    public boolean requiresColorService() {
        return false;
    }
}

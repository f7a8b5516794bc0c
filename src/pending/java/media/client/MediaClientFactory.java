/*
 * Returns the shared static MediaServiceClient, creating it from the given context on the first
 * call; the class lock stops concurrent first calls here from creating two instances, and later
 * calls ignore the context.
 */
package media.client;

import android.content.Context;

import core.Api;

public class MediaClientFactory {

    public static MediaServiceClient getMediaClient(Context context) {
        Api<Object> api = MediaServiceClient.API;
        MediaServiceClient client;
        synchronized (MediaServiceClient.class) {
            client = MediaServiceClient.instance;
            if (client == null) {
                client = new MediaServiceClient(context);
                MediaServiceClient.instance = client;
            }
        }
        return client;
    }
}

/*
 * Builds a MediaClient by setting its base fields directly, checking the context and looper for
 * null, and attaching a handler that runs on a newly started background thread.
 */
package media.client;

import android.content.Context;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.LinkedList;

import app.main.ClientConfig;
import core.Api;
import core.BaseClient;
import core.OrientationController;
import logging.Logger;

public class MediaClientBuilder extends Api.ClientBuilder {

    @Override
    public Api.Client buildClient(Context context, Looper looper,
                                  ClientConfig config, Object options) {
        MediaClient client = new MediaClient();
        // These fields are set before the null checks, so a null context or looper throws only
        // after the client has been partly initialised, and that client is never returned.
        client.state = 4;
        client.remote = null;
        client.requestQueue = new LinkedList<>();
        client.listener = null;
        client.retryLimit = 3;
        client.callback = new BaseClient.Callback(client);
        if (context == null) {
            throw new NullPointerException("null reference");
        }
        client.context = context;
        if (looper == null) {
            throw new NullPointerException("Looper must not be null");
        }
        client.looper = looper;
        int handlerCode = OrientationController.code;
        // The client's handler runs on its own background thread
        HandlerThread thread = new HandlerThread("base_client");
        // The thread must be started before getLooper, which otherwise has no looper to return;
        // every build starts its own thread.
        thread.start();
        client.handler = new OrientationController(thread.getLooper(), client);
        // A null client name is logged as an empty string.
        Logger.log("b", "build client, " + (client.getClientName() == null ? "" : client.getClientName()));
        return client;
    }
}

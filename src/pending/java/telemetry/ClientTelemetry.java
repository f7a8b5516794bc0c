/*
 * GoogleApi client that logs TelemetryData to the remote service. log builds a task call that runs
 * SendTelemetryAction and submits it as a best-effort write, so the returned Task tracks that
 * write. The static API descriptor pairs a TelemetryClientBuilder with a new client key.
 * SendTelemetryAction reads it to force this class to initialize before sending.
 */
package telemetry;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLoggingClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.internal.base.zaf;
import com.google.android.gms.tasks.Task;

public final class ClientTelemetry extends GoogleApi implements TelemetryLoggingClient {
    public static final Api<TelemetryLoggingOptions> API;
    public static final int VERSION = 0x0;

    public ClientTelemetry(Context context, TelemetryLoggingOptions telemetryLoggerOptions) {
        super(context, API, telemetryLoggerOptions, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    @Override
    public final Task<Void> log(TelemetryData telemetryData) {
        TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.setFeatures(zaf.zaa);
        // With auto-resolve off, a device that lacks the required features gets no automatic
        // resolution attempt for this call.
        builder.setAutoResolveMissingFeatures(false);
        builder.run(new SendTelemetryAction(telemetryData));
        return doBestEffortWrite(builder.build());
    }

    static {
        Api.ClientKey<TelemetryClient> clientKey = new Api.ClientKey<TelemetryClient>();
        TelemetryClientBuilder clientBuilder = new TelemetryClientBuilder();
        API = new Api<>("ClientTelemetry.API", clientBuilder, clientKey);
    }
}

package app.scheme;

import kotlin.Unit;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import kotlin.coroutines.Continuation;

public interface SchemeHandler {
    /**
     * Kotlin companion access point; both isFromScheme constants are true and mark arguments as
     * coming from a scheme.
     */
    SchemeHandlerCompanion Companion = SchemeHandlerCompanion.INSTANCE;
    boolean isFromScheme = true;

    /**
     * Suspends while handling the URI; extras arrive in the Bundle argument.
     */
    Object onScheme(Context p0, Uri p1, Bundle p2, Continuation<? super Unit> p3);

    public static final class SchemeHandlerCompanion {
        public static final SchemeHandlerCompanion INSTANCE;
        public static final boolean isFromScheme = true;

        static {
            INSTANCE = new SchemeHandlerCompanion();
        }
    }
}

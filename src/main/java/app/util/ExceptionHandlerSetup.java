/*
 * Installs a process-wide RxJava error handler built from a MultiCallback wrapped in a
 * DispatchConsumer; each call replaces whatever handler RxJavaPlugins held before.
 */
package app.util;

import app.settings.MultiCallback;
import callbacks2.DispatchConsumer;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Global exception handling configuration.
 */
public final class ExceptionHandlerSetup {
    public static final ExceptionHandlerSetup INSTANCE = new ExceptionHandlerSetup();
    public static final int $stable = 0;

    public static final void setExceptionHandler() {
        MultiCallback callback = new MultiCallback(22);
        RxJavaPlugins.setErrorHandler(new DispatchConsumer(callback, 29));
    }
}

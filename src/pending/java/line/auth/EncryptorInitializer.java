/*
 * Holds one shared Encryptor for the process and runs its initialize step once, on a background
 * thread.
 */
package line.auth;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import crypto.Encryptor;

public final class EncryptorInitializer {

    public static final Encryptor ENCRYPTOR =
            new Encryptor("com.linecorp.linesdk.sharedpreference.encryptionsalt", 5000, true);

    /**
     * Volatile so that every thread sees the flag once it is set; the flag is never cleared.
     */
    public volatile static boolean initialized = false;

    public static Encryptor getEncryptor() {
        return ENCRYPTOR;
    }

    public static void initializeOnWorkerThread(Context context) {
        if (!initialized) {
            // The flag is set before the task is queued, so any later call returns at once.
            initialized = true;
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new InitializeTask(context.getApplicationContext()));
            // Shutdown takes no new tasks, but the queued task still runs, and the thread ends
            // after it.
            executor.shutdown();
        }
    }

    public static final class InitializeTask implements Runnable {
        public final Context context;

        public InitializeTask(Context context) {
            this.context = context;
        }

        @Override
        public void run() {
            ENCRYPTOR.initialize(context);
        }
    }
}

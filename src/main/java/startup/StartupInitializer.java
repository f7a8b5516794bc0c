package startup;

import android.content.Context;

import java.util.List;

/**
 * Creates a component at startup.
 *
 * @param <T> The type being initialized.
 */
public interface StartupInitializer<T> {

    /**
     * Initializes and returns an instance of {@code T}.
     *
     * @param context The context to initialize with.
     */
    T create(Context context);

    /**
     * @return A list of {@link StartupInitializer}s that this {@link StartupInitializer}
     * depends on.
     */
    List<Class<? extends StartupInitializer<?>>> dependencies();
}

package app.glide.module;

import android.content.Context;

import com.bumptech.glide.Registry;

/**
 * Implementation of {@link ComponentRegistrar} that does not register any custom components.
 */
public abstract class ComponentRegistrarBase implements ComponentRegistrar {
    /**
     * Does nothing.
     */
    @Override
    public void registerComponents(Context context, com.bumptech.glide.Glide glide, Registry registry) {
    }
}

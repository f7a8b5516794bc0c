/*
 * Contract for a module that adds components to Glide's Registry, given the context and the Glide
 * instance.
 */
package app.glide.module;

import android.content.Context;

import com.bumptech.glide.Registry;

/**
 * 컴포넌트를 {@link Registry}에 등록하는 모듈이다.
 */
@Deprecated
public interface ComponentRegistrar {
    void registerComponents(Context context, com.bumptech.glide.Glide glide, Registry registry);
}

/*
 * Contract for a module that adjusts options on a supplied GlideBuilder.
 */
package app.glide.module;

import android.content.Context;

/**
 * 옵션을 적용하는 모듈이다.
 */
@Deprecated
public interface AppOptionsProvider {
    void applyOptions(Context context, com.bumptech.glide.GlideBuilder options);
}

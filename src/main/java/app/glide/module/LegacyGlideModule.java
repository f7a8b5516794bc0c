/*
 * Merges both module contracts, so a single implementer both configures the GlideBuilder and
 * registers components in the Registry; the redeclared methods add no behavior.
 */
package app.glide.module;

import android.content.Context;

import com.bumptech.glide.Registry;

/**
 * 옵션 적용과 컴포넌트 등록을 함께 담당하는 모듈이다.
 */
@Deprecated
public interface LegacyGlideModule extends ComponentRegistrar, AppOptionsProvider {
    @Override
    void applyOptions(Context context, com.bumptech.glide.GlideBuilder options);

    @Override
    void registerComponents(Context context, com.bumptech.glide.Glide glide, Registry registry);
}

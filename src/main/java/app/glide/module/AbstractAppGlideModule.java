package app.glide.module;

import android.content.Context;

/**
 * 옵션 적용과 컴포넌트 등록을 모두 비워 둔 기본 모듈이다. 매니페스트 파싱은 켜져 있다.
 */
public abstract class AbstractAppGlideModule extends ComponentRegistrarBase implements AppOptionsProvider {

    @Override
    public void applyOptions(Context context, com.bumptech.glide.GlideBuilder options) {
    }

    /**
     * Returning true lets modules declared in the manifest still be picked up alongside this one.
     */
    public boolean isManifestParsingEnabled() {
        return true;
    }
}

/*
 * Entry point in the activity component that WebtoonActivityContextListener casts the component
 * to, to fill the injected fields of a WebtoonActivity.
 */
package app.webtoon.hilt;

import com.lorsatra.webtoon.ui.WebtoonActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(
    topLevelClass = WebtoonActivity.class
)
public interface WebtoonActivityInjector {
  void injectWebtoonActivity(WebtoonActivity unsafeCastedActivity);
}

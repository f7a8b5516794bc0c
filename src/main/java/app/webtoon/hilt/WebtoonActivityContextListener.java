/*
 * Listener that HiltWebtoonActivity registers in its constructor. When the activity's context
 * becomes available, it injects WebtoonActivity's fields through the activity component. It sets
 * the activity's injected flag before the call, so a second notification does nothing.
 */
package app.webtoon.hilt;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorsatra.webtoon.ui.WebtoonActivity;

import dagger.hilt.internal.UnsafeCasts;

public final class WebtoonActivityContextListener implements OnContextAvailableListener {
  public final HiltWebtoonActivity activity;

  public WebtoonActivityContextListener(HiltWebtoonActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    if (!activity.injected) {
      activity.injected = true;
      ((WebtoonActivityInjector) activity.generatedComponent()).injectWebtoonActivity(UnsafeCasts.<WebtoonActivity>unsafeCast(activity));
    }
  }
}

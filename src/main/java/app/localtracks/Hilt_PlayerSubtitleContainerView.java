/*
 * Base class for the subtitle container view that injects its dependencies as soon as the view is
 * constructed. Either constructor lazily creates a view component manager, asks it for the
 * component and calls the entry point with this view. That call relies on this object really being
 * a PlayerSubtitleContainerView. The injected flag makes injection happen at most once per
 * instance.
 */
package app.localtracks;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorsatra.wplay.player.module.PlayerSubtitleContainerView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PlayerSubtitleContainerView extends ConstraintLayout implements GeneratedComponentManagerHolder {

    public ViewComponentManager componentManager;
    public boolean injected;


    public Hilt_PlayerSubtitleContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Injection runs inside the superclass constructor chain, so the subclass's injected
        // fields are already set before its own constructor body runs.
        if (!injected) {
            injected = true;
            ((PlayerSubtitleContainerEntryPoint) generatedComponent()).injectPlayerSubtitleContainerView((PlayerSubtitleContainerView) UnsafeCasts.unsafeCast(this));
        }
    }

    public Hilt_PlayerSubtitleContainerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if (!injected) {
            injected = true;
            ((PlayerSubtitleContainerEntryPoint) generatedComponent()).injectPlayerSubtitleContainerView((PlayerSubtitleContainerView) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewComponentManager componentManager() {
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager;
    }

}

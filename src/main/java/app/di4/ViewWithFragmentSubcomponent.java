/*
 * Dagger subcomponent for Hilt's view-with-fragment component. Each one is built from the View
 * passed to the builder, which becomes injectable, and its @ViewScoped bindings are shared only
 * within that one component.
 */
package app.di4;

import android.view.View;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent
@ViewScoped
public abstract class ViewWithFragmentSubcomponent implements ViewWithFragmentComponent, GeneratedComponent {
  @Subcomponent.Builder
  public interface ViewWithFragmentSubcomponentBuilder extends ViewWithFragmentComponentBuilder {
    @Override
    ViewWithFragmentComponent build();

    @Override
    ViewWithFragmentComponentBuilder view(@BindsInstance View view);
  }
}

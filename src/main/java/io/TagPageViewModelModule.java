/*
 * Binds TagPageViewModel into Hilt's view-model map under its class name, the same key
 * TagPageViewModelKeyModule adds to the key set.
 */
package io;

import androidx.lifecycle.ViewModel;

import com.lorsatra.wplay.ui.tag.TagPageViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn({ViewModelComponent.class})
public abstract class TagPageViewModelModule {
   @Binds
   @IntoMap
   @HiltViewModelMap
   @StringKey("com.lorsatra.wplay.ui.tag.TagPageViewModel")
   public abstract ViewModel binds(TagPageViewModel viewModel);
}

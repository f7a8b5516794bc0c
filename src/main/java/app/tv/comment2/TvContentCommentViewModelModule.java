/*
 * Puts TvContentCommentViewModel into Hilt's ViewModel map inside the ViewModelComponent, keyed by
 * its fully qualified class name. The key has to match, character for character, the string that
 * TvCommentViewModelKeyModule adds to the key set.
 */
package app.tv.comment2;

import androidx.lifecycle.ViewModel;

import com.lorsatra.tv.ui.content.view.comment.TvContentCommentViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class TvContentCommentViewModelModule {
   @Binds
   @IntoMap
   @StringKey("com.lorsatra.tv.ui.content.view.comment.TvContentCommentViewModel")
   @HiltViewModelMap
   public abstract ViewModel binds(TvContentCommentViewModel viewModel);
}

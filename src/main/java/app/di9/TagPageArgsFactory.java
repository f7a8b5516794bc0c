/*
 * Builds TagPageArguments inside a view-model scope by passing the view model's SavedStateHandle
 * to TagPageArgsModule. Unlike the holder-based factories, each instance wraps its own provider,
 * so create returns a new factory on every call.
 */
package app.di9;

import androidx.lifecycle.SavedStateHandle;

import io.TagPageArguments;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class TagPageArgsFactory implements Factory<TagPageArguments> {
    public final Provider<SavedStateHandle> viewModelHandleProvider;

    public TagPageArgsFactory(Provider<SavedStateHandle> provider) {
        this.viewModelHandleProvider = provider;
    }

    public static TagPageArgsFactory create(Provider<SavedStateHandle> provider) {
        return new TagPageArgsFactory(provider);
    }

    public static TagPageArguments provideTagPageArgs(SavedStateHandle savedStateHandle) {
        return Preconditions.checkNotNullFromProvides(TagPageArgsModule.INSTANCE.provideTagPageArgs(savedStateHandle));
    }

    @Override
    public TagPageArguments get() {
        // The handle is pulled from the provider on each get, so the arguments reflect the saved
        // state present at that moment; a null result from the module throws.
        return provideTagPageArgs(this.viewModelHandleProvider.get());
    }
}

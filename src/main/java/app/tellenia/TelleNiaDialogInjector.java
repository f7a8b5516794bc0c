package app.tellenia;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point Hilt uses to inject TelleNiaDialog; it is cast to this type in
 * HiltFragmentBase.onAttach.
 */
@OriginatingElement(
        topLevelClass = ErrorDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface TelleNiaDialogInjector {
    void injectTelleNiaDialog(ErrorDialogFragment injectedFragment);
}

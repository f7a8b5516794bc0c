/*
 * Kotlin one-argument callback bound to a TvPlayerSettingViewModel that forwards a Boolean state
 * to one of two preference setters.
 */
package tv.setting;

import kotlin.Unit;

import com.lorsatra.tv.ui.setting.viewModel.TvPlayerSettingViewModel;

import kotlin.jvm.functions.Function1;

public final class TvPlayerSettingToggle implements Function1 {
    // 0 toggles auto-skip; any other value toggles auto-next-episode
    public final int option;
    public final TvPlayerSettingViewModel viewModel;

    public TvPlayerSettingToggle(TvPlayerSettingViewModel viewModel, int id) {
        this.option = id;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object arg) {
        int option = this.option;
        // The argument is cast to Boolean and unboxed, so a null or non-Boolean argument throws.
        // For example, with option 0 and true, setAutoSkipPreference(true) runs and Unit is
        // returned.
        boolean enabled = ((Boolean) arg).booleanValue();
        switch (option) {
            case 0: {
                this.viewModel.setAutoSkipPreference(enabled);
                return Unit.INSTANCE;
            }
            default: {
                this.viewModel.setAutoNextEpisodePreference(enabled);
                return Unit.INSTANCE;
            }
        }
    }
}

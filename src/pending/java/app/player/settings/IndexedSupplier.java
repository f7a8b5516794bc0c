/*
 * A zero-argument callback that, when invoked, calls sendPreferenceValue on one of five
 * preference-flow helpers. The helper is chosen by an index fixed at construction, and each one
 * receives the stored store object and data-source instance.
 */
package app.player.settings;

import yw.r_2;

public final class IndexedSupplier implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final PlayerSettingLocalDataSourceImpl key;
    public final r_2 store;

    public IndexedSupplier(r_2 store, PlayerSettingLocalDataSourceImpl key, int index) {
        this.index = index;
        this.store = store;

        this.key = key;
    }

    @Override
    public final Object invoke() {
        // Index 0 selects auto-next, 1 auto-skip interval, 2 download quality and 3 video quality.
        switch (this.index) {
            case 0:
                return PlayerSettingLocalDataSourceImpl.ObserveAutoNextPreferenceFlow.sendPreferenceValue(this.store, this.key);
            case 1:
                return PlayerSettingLocalDataSourceImpl.ObserveAutoSkipIntervalPreferenceFlow.sendPreferenceValue(this.store, this.key);
            case 2:
                return PlayerSettingLocalDataSourceImpl.ObserveSelectedDownloadQualityFlow.sendPreferenceValue(this.store, this.key);
            case 3:
                return PlayerSettingLocalDataSourceImpl.ObserveSelectedVideoQualityFlow.sendPreferenceValue(this.store, this.key);
            // Any other index selects the subtitle-size helper; for example, 4, 7 and -1 all go
            // here.
            default:
                return PlayerSettingLocalDataSourceImpl.ObserveSubtitleSizeFlow.sendPreferenceValue(this.store, this.key);
        }
    }
}

/*
 * Shows a leanback guided-step screen with a title, description, breadcrumb, optional icon,
 * optional top subtitle and up to three buttons. The nested Builder writes the texts into an
 * argument Bundle through TvArgsBuilder and sets the listeners straight on the new fragment.
 * onCreate copies the arguments, or the saved state on recreation, into fields before the leanback
 * setup reads them to build the actions and guidance. Listeners are kept only in fields and are
 * not written by onSaveInstanceState, so a recreated instance has none until they are set again.
 * When the hosting activity forwards key presses, the back key is reported, and if enabled, a
 * fixed up/down sequence opens a list of server environments with the current one preselected.
 */
package com.lorsatra.wplay.tv.fragment;

import app.tv.injection.HiltTvDialogFragment;
import app.tv.injection.TvDialogCallbacks;
import app.browse2.BaseTvActivity;
import app.binding2.GuidanceBinding;
import app.ui.common.AppResourceUtils;
import app.navigation.TvArgsBuilder;
import app.config.AppConfig;
import app.devsettings.domain.DevSettings;
import app.devsettings.model.Environment2;
import app.network3.Logger2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.leanback.app.GuidedStepSupportFragment;
import androidx.leanback.widget.GuidanceStylist;
import androidx.leanback.widget.GuidedAction;

import com.lorsatra.domain.user.entity.User;
import com.lorsatra.wplay.helpers.UserSession;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Key presses reach onKeyDown through the BaseTvActivity.KeyDownListener contract rather than
 * through the fragment's own view.
 */
@AndroidEntryPoint
public class GuidanceDialogFragment extends HiltTvDialogFragment implements BaseTvActivity.KeyDownListener {

    /**
     * Matched one key per press in onKeyDown, in this order: up, down, up, up, down.
     */
    public static final int[] cheatCodeSequence = {
            KeyEvent.KEYCODE_DPAD_UP,
            KeyEvent.KEYCODE_DPAD_DOWN,
            KeyEvent.KEYCODE_DPAD_UP,
            KeyEvent.KEYCODE_DPAD_UP,
            KeyEvent.KEYCODE_DPAD_DOWN
    };

    /**
     * Set only in onCreate and only when needPowerOverwhelming is true; while false, onKeyDown
     * ignores the sequence entirely.
     */
    public boolean powerOverwhelmingEnabled;
    /**
     * Number of sequence keys matched in a row, kept between 0 and the sequence length minus one
     * between key presses.
     */
    public int cheatCodeIndex;

    public String title;
    public String description;
    public String breadCrumb;
    public String topSubtitle;
    /**
     * Zero when no icon was supplied, because Bundle.getInt returns 0 for a missing key;
     * onCreateGuidance treats any value of zero or less as no icon.
     */
    public int iconResId;
    public String buttonATitle;
    public String buttonBTitle;
    public String buttonCTitle;
    public boolean needPowerOverwhelming;

    /**
     * Held only in memory and not saved with the instance state.
     */
    public ButtonClickListener buttonAListener;
    public ButtonClickListener buttonBListener;
    public ButtonClickListener buttonCListener;
    public BackKeyListener backKeyListener;
    public DismissListener dismissListener;

    @Inject public DevSettings apiConfig;
    /**
     * Its API domain's host decides which environment is preselected when the sequence completes.
     */
    @Inject public AppConfig apiEnvironment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // On first creation the Builder's arguments are used; after recreation the saved state is
        // used instead, since onSaveInstanceState writes it under the same keys.
        if (savedInstanceState == null) {
            readArguments(getArguments());
        } else {
            readArguments(savedInstanceState);
        }
        // GuidedStepSupportFragment builds its actions during onCreate, so the fields must be
        // filled before this call, or onCreateActions would see null titles and add no buttons.
        super.onCreate(savedInstanceState);

        if (needPowerOverwhelming) {
            User currentUser = UserSession.getUser();
            // A debuggable build enables the sequence for everyone; otherwise a logged-in user
            // must carry the flag, and a null user leaves it disabled.
            powerOverwhelmingEnabled = Logger2.isDebuggable() || (currentUser != null && currentUser.isPowerOverwhelming());
        }
    }

    public final void readArguments(Bundle args) {
        // A null Bundle leaves every field at its current value, which is the default on a new
        // instance.
        if (args == null) {
            return;
        }

        title = args.getString(Keys.TITLE);
        description = args.getString(Keys.DESCRIPTION);
        breadCrumb = args.getString(Keys.BREAD_CRUMB);
        topSubtitle = args.getString(Keys.TOP_SUBTITLE);
        iconResId = args.getInt(Keys.ICON);
        buttonATitle = args.getString(Keys.BUTTON_A_TITLE);
        buttonBTitle = args.getString(Keys.BUTTON_B_TITLE);
        buttonCTitle = args.getString(Keys.BUTTON_C_TITLE);
        needPowerOverwhelming = args.getBoolean(Keys.CHEAT_CODE_NEEDED);
    }

    @Override
    public void onCreateActions(@NonNull List<GuidedAction> actions, Bundle savedInstanceState) {
        // Buttons with a null or empty title are skipped, but ids stay fixed at 1, 2 and 3, so
        // clicks are matched by id, not position; with only B and C titled, the list holds ids 2
        // and 3.
        if (!TextUtils.isEmpty(buttonATitle)) {
            actions.add(new GuidedAction.Builder(getContext())
                    .id(1L)
                    .title(buttonATitle)
                    .build());
        }
        if (!TextUtils.isEmpty(buttonBTitle)) {
            actions.add(new GuidedAction.Builder(getContext())
                    .id(2L)
                    .title(buttonBTitle)
                    .build());
        }
        if (!TextUtils.isEmpty(buttonCTitle)) {
            actions.add(new GuidedAction.Builder(getContext())
                    .id(3L)
                    .title(buttonCTitle)
                    .build());
        }
    }

    @NonNull
    @Override
    public GuidanceStylist.Guidance onCreateGuidance(Bundle savedInstanceState) {
        Drawable iconDrawable = null;
        // Only positive ids are resolved, so the missing-icon value 0 yields a null drawable.
        if (iconResId > 0) {
            iconDrawable = AppResourceUtils.getDrawable(getActivity(), iconResId);
        }
        return new GuidanceStylist.Guidance(title, description, breadCrumb, iconDrawable);
    }

    @NonNull
    @Override
    public GuidanceStylist onCreateGuidanceStylist() {
        // The custom stylist is needed for the top subtitle row and for hiding the icon
        // background.
        return new ActionGuidanceStylist();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // By this point the stylist's onCreateView has run and set its binding, which
        // setTopSubtitle relies on.
        if (getGuidanceStylist() instanceof ActionGuidanceStylist) {
            ((ActionGuidanceStylist) getGuidanceStylist()).setTopSubtitle(topSubtitle);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Runs on every view teardown, so the listener fires however the screen goes away, not
        // only after a button press.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @Override
    public void onGuidedActionClicked(GuidedAction action) {
        // Ids outside 1 to 3 fall through the switch and do nothing; a button without a listener
        // does nothing either.
        switch ((int) action.getId()) {
            case 1:
                if (buttonAListener != null) {
                    buttonAListener.onButtonClick(this);
                }
                break;

            case 2:
                if (buttonBListener != null) {
                    buttonBListener.onButtonClick(this);
                }
                break;

            case 3:
                if (buttonCListener != null) {
                    buttonCListener.onButtonClick(this);
                }
                break;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Written under the same keys readArguments uses, so a recreated fragment restores the
        // same texts and flag.
        outState.putString(Keys.TITLE, title);
        outState.putString(Keys.DESCRIPTION, description);
        outState.putString(Keys.BREAD_CRUMB, breadCrumb);
        outState.putString(Keys.TOP_SUBTITLE, topSubtitle);
        outState.putInt(Keys.ICON, iconResId);
        outState.putString(Keys.BUTTON_A_TITLE, buttonATitle);
        outState.putString(Keys.BUTTON_B_TITLE, buttonBTitle);
        outState.putString(Keys.BUTTON_C_TITLE, buttonCTitle);
        outState.putBoolean(Keys.CHEAT_CODE_NEEDED, needPowerOverwhelming);
    }

    /**
     * Each setter returns the fragment so Builder.build can chain them.
     */
    public GuidanceDialogFragment setButtonAClickListener(@Nullable ButtonClickListener listener) {
        this.buttonAListener = listener;
        return this;
    }

    public GuidanceDialogFragment setButtonBClickListener(@Nullable ButtonClickListener listener) {
        this.buttonBListener = listener;
        return this;
    }

    public GuidanceDialogFragment setButtonCClickListener(@Nullable ButtonClickListener listener) {
        this.buttonCListener = listener;
        return this;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handle back key first.
        if (keyCode == KeyEvent.KEYCODE_BACK && backKeyListener != null) {
            // The back key is reported before the sequence check and regardless of whether the
            // sequence is enabled.
            backKeyListener.onBackKeyDown();
        }

        if (!powerOverwhelmingEnabled) {
            return false;
        }

        // Trace: up takes the index from 0 to 1, down to 2, up to 3, up to 4, down to 5, which
        // equals the length and completes the sequence.
        if (cheatCodeSequence[cheatCodeIndex] == keyCode) { // The key belongs to the cheat code sequence.
            cheatCodeIndex = cheatCodeIndex + 1;
        } else {
            cheatCodeIndex = 0;
        }

        // Now we've reached the end of the list. Unlock it.
        if (cheatCodeIndex >= cheatCodeSequence.length) {
            // Reset first so the sequence can be entered again after the list is shown.
            cheatCodeIndex = 0;
            // A null host, as Uri.getHost returns for a string without one, is treated like
            // production below.
            final String currentHost = Uri.parse(apiEnvironment.getApiDomain()).getHost();
            int selected = 0;
            // Indexes follow the list order below: 0 production, 1 staging; any other host falls
            // through to index 2.
            if (currentHost == null || currentHost.contains(Environment2.Production.INSTANCE.getSubdomain())) {
                selected = 0;
            } else if (currentHost != null && currentHost.contains(Environment2.Staging.INSTANCE.getSubdomain())) {
                selected = 1;
            } else {
                selected = 2;
            }

            // The preselected index is also handed to TvDialogCallbacks along with this fragment,
            // which receives the item clicks.
            new TvShelfFragment.Builder(getActivity())
                    .items(new ArrayList<>(Arrays.asList(
                            "production",
                            "staging",
                            "dev1",
                            "mars-a",
                            "mars-b")))
                    .selected(selected)
                    .withCheck(true)
                    .onItemClickListener(new TvDialogCallbacks(this, selected, 0))
                    .build()
                    .show(getActivity().getSupportFragmentManager());

        }

        // Always false, so the activity keeps its normal handling of every key, including back.
        return false;
    }

    public GuidanceDialogFragment setOnBackKeyListener(@Nullable BackKeyListener listener) {
        this.backKeyListener = listener;
        return this;
    }

    public GuidanceDialogFragment setOnDismissListener(@Nullable DismissListener listener) {
        this.dismissListener = listener;
        return this;
    }

    public void show(@NonNull FragmentManager fragmentManager) {
        // android.R.id.content is the activity's root content container.
        show(fragmentManager, android.R.id.content);
    }

    public void show(@NonNull FragmentManager fragmentManager, int containerViewId) {
        // Added through leanback's helper instead of a dialog show call, so the screen is placed
        // in the given container.
        GuidedStepSupportFragment.add(fragmentManager, this, containerViewId);
    }

    public interface ButtonClickListener {
        void onButtonClick(@NonNull GuidedStepSupportFragment fragment);
    }

    public interface BackKeyListener {
        void onBackKeyDown();
    }

    public interface DismissListener {
        void onDismiss();
    }

    /**
     * One key set serves both reading and saving, which keeps a saved Bundle readable by
     * readArguments.
     */
    private static final class Keys {
        private static final String TITLE = "title";
        private static final String DESCRIPTION = "description";
        private static final String BREAD_CRUMB = "bread_crumb";
        private static final String TOP_SUBTITLE = "top_subtitle";
        private static final String ICON = "icon";
        private static final String BUTTON_A_TITLE = "button_a_title";
        private static final String BUTTON_B_TITLE = "button_b_title";
        private static final String BUTTON_C_TITLE = "button_c_title";
        private static final String CHEAT_CODE_NEEDED = "need_power_overwhelming";
    }

    public static final class ActionGuidanceStylist extends GuidanceStylist {
        public GuidanceBinding binding;

        @NonNull
        @Override
        public View onCreateView(LayoutInflater inflater, @NonNull ViewGroup container, @NonNull GuidanceStylist.Guidance guidance) {
            View root = super.onCreateView(inflater, container, guidance);
            // The binding is kept so setTopSubtitle can reach the subtitle view after creation.
            binding = GuidanceBinding.bind(root);
            // The icon background is hidden when there is no icon, so no empty frame shows.
            binding.guidanceIconBackground.setVisibility(guidance.getIconDrawable() == null ? View.GONE : View.VISIBLE);
            return binding.getRoot();
        }

        @Override
        public int onProvideLayoutId() {
            return 2131624685;
        }

        public void setTopSubtitle(String subtitle) {
            // A null or empty subtitle hides the view rather than leaving a blank row.
            if (!TextUtils.isEmpty(subtitle)) {
                binding.topSubtitle.setText(subtitle);
            } else {
                binding.topSubtitle.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Texts go into the argument Bundle, which survives recreation; listeners stay in the
     * builder's fields until build hands them to the fragment.
     */
    public static class Builder {
        public final TvArgsBuilder argsBuilder;

        public ButtonClickListener buttonAListener;
        public ButtonClickListener buttonBListener;
        public ButtonClickListener buttonCListener;
        public BackKeyListener backKeyListener;
        public DismissListener dismissListener;

        public Builder(@NonNull Context context) {
            argsBuilder = new TvArgsBuilder(context);
        }

        @NonNull
        public Builder title(int resId) {
            argsBuilder.title(resId);
            return this;
        }

        @NonNull
        public Builder title(String string) {
            argsBuilder.title(string);
            return this;
        }

        @NonNull
        public Builder description(int resId) {
            argsBuilder.description(resId);
            return this;
        }

        @NonNull
        public Builder description(String string) {
            argsBuilder.description(string);
            return this;
        }

        @NonNull
        public Builder breadCrumb(int resId) {
            argsBuilder.breadCrumb(resId);
            return this;
        }

        @NonNull
        public Builder breadCrumb(String string) {
            argsBuilder.breadCrumb(string);
            return this;
        }

        @NonNull
        public Builder topSubtitle(int resId) {
            argsBuilder.topSubtitle(resId);
            return this;
        }

        @NonNull
        public Builder topSubtitle(String string) {
            argsBuilder.topSubtitle(string);
            return this;
        }

        @NonNull
        public Builder icon(int resId) {
            argsBuilder.icon(resId);
            return this;
        }

        @NonNull
        public Builder buttonATitle(int resId) {
            argsBuilder.buttonATitle(resId);
            return this;
        }

        @NonNull
        public Builder buttonATitle(String string) {
            argsBuilder.buttonATitle(string);
            return this;
        }

        @NonNull
        public Builder onButtonA(@NonNull ButtonClickListener listener) {
            buttonAListener = listener;
            return this;
        }

        @NonNull
        public Builder buttonBTitle(int resId) {
            argsBuilder.buttonBTitle(resId);
            return this;
        }

        @NonNull
        public Builder buttonBTitle(String string) {
            argsBuilder.buttonBTitle(string);
            return this;
        }

        @NonNull
        public Builder onButtonB(@NonNull ButtonClickListener listener) {
            buttonBListener = listener;
            return this;
        }

        @NonNull
        public Builder buttonCTitle(int resId) {
            argsBuilder.buttonCTitle(resId);
            return this;
        }

        @NonNull
        public Builder buttonCTitle(String string) {
            argsBuilder.buttonCTitle(string);
            return this;
        }

        @NonNull
        public Builder onButtonC(@NonNull ButtonClickListener listener) {
            this.buttonCListener = listener;
            return this;
        }

        /**
         * Only requests the feature; onCreate still requires a debuggable build or a flagged user
         * before the sequence is tracked.
         */
        @NonNull
        public Builder needPowerOverwhelming() {
            argsBuilder.needPowerOverwhelming();
            return this;
        }

        @NonNull
        public Builder onBackKeyListener(@NonNull BackKeyListener listener) {
            this.backKeyListener = listener;
            return this;
        }

        @NonNull
        public Builder onDismissListener(@NonNull DismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        @NonNull
        public GuidanceDialogFragment build() {
            final GuidanceDialogFragment fragment = new GuidanceDialogFragment();
            // Arguments are set before the fragment is added, so onCreate finds them through
            // getArguments.
            fragment.setArguments(argsBuilder.build());

            return fragment
                    .setButtonAClickListener(buttonAListener)
                    .setButtonBClickListener(buttonBListener)
                    .setButtonCClickListener(buttonCListener)
                    .setOnDismissListener(dismissListener)
                    .setOnBackKeyListener(backKeyListener);
        }
    }
}

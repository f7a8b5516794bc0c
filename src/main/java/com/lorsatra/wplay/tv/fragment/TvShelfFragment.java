/*
 * Leanback guided-step screen that shows a list of strings as actions, with optional descriptions
 * and radio or checkbox marks. Its settings come from a Bundle: saved state first, then fragment
 * arguments, then an extra on the activity intent, and onSaveInstanceState writes them back under
 * the same keys. The Builder fills the arguments through TvArgsBuilder and sets the click and
 * back-key listeners directly on the instance, outside the Bundle. A click reports its position to
 * the listener and, when exit_when_done is set, finishes the activity with that position.
 */
package com.lorsatra.wplay.tv.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.leanback.app.GuidedStepSupportFragment;
import androidx.leanback.widget.GuidanceStylist;
import androidx.leanback.widget.GuidedAction;

import com.lorsatra.wplay.R;

import java.util.ArrayList;
import java.util.List;

import app.browse2.TvGuidedStepFragment;
import app.browse2.BaseTvActivity;
import app.navigation.TvArgsBuilder;

public class TvShelfFragment extends TvGuidedStepFragment implements BaseTvActivity.KeyDownListener {
    private String title;
    private String description;
    private ArrayList<String> items;
    private ArrayList<String> subItems;
    /**
     * -1 means no item is preselected: nothing is checked and focus is left where it starts.
     */
    private int selectedPosition = -1;
    private boolean exitWhenDone;
    private boolean withCheck;
    private boolean withRadios;
    private boolean opaqueBackground;
    private OnBackKeyListener backKeyListener;
    OnItemClickListener itemClickListener;
    @Override
    public void onCreateActions(List<GuidedAction> actions, Bundle savedInstanceState) {
        final int checkSetId;
        // Radios win when both flags are set; the default check set makes the items mutually
        // exclusive, while the checkbox set lets each toggle on its own.
        if (withRadios) {
            checkSetId = GuidedAction.DEFAULT_CHECK_SET_ID;
        } else if (withCheck) {
            checkSetId = GuidedAction.CHECKBOX_CHECK_SET_ID;
        } else {
            checkSetId = GuidedAction.NO_CHECK_SET;
        }
        // Each index becomes the action id, so a click can be mapped back to a position. For
        // example, with selected set to 2, only the third action starts checked.
        for (int i = 0; i < items.size(); ++i) {
            final GuidedAction.Builder builder = new GuidedAction.Builder(getActivity())
                    .id(i + 0)
                    .title(items.get(i))
                    .checkSetId(checkSetId)
                    .checked(i == selectedPosition);
            // Sub-items may be absent or shorter than items; with three items and two sub-items,
            // the third action gets no description.
            if (subItems != null && i < subItems.size()) {
                builder.description(subItems.get(i));
            }
            actions.add(builder.build());
        }
    }
    @Override
    public void onGuidedActionClicked(GuidedAction action) {
        // Reverses the id assignment from onCreateActions to recover the list index.
        final int position = (int)action.getId() - 0;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(this, position);
        }
        // The listener has already run; the activity then receives result code 0 with the index
        // under "selected" and closes.
        if (exitWhenDone) {
            final Bundle result = new Bundle();
            result.putInt("selected", position);
            getActivity().setResult(0, new Intent().putExtras(result));
            getActivity().finish();
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Always returns false, so the back key is only observed here and still reaches the
        // activity's normal handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (backKeyListener != null) {
                    backKeyListener.onBackKeyDown();
                }
                break;
            default:
                break;
        }
        return false;
    }
    private void setBackKeyListener(OnBackKeyListener backKeyListener) {
        this.backKeyListener = backKeyListener;
    }
    private void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    @Override
    public GuidanceStylist.Guidance onCreateGuidance(Bundle savedInstanceState) {
        // Empty breadcrumb and no icon; only the title and description come from the bundle.
        return new GuidanceStylist.Guidance(title, description, "", null);
    }
    @Override
    public GuidanceStylist onCreateGuidanceStylist() {
        return new DialogGuidanceStylist();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Fields are loaded before super.onCreate so they are ready when the superclass asks for
        // actions and guidance.
        loadBundle(savedInstanceState);
        super.onCreate(savedInstanceState);
    }
    private void loadBundle(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            Bundle bundle = getArguments();
            if (bundle == null) {
                final Activity activity = getActivity();
                Intent intent = activity.getIntent();
                if (intent != null) {
                    // Fallback for when the screen is hosted directly by an activity that passed
                    // its settings as an intent extra instead of fragment arguments.
                    bundle = intent.getBundleExtra("com.lorsatra.wplay.Bundle");
                }
            }
            setBundle(bundle);
        } else {
            setBundle(savedInstanceState);
        }
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Unless an opaque background was requested, the screen is drawn over a translucent black
        // so the content behind stays visible.
        if (!opaqueBackground) {
            setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.black_alpha_72));
        }
        // Moves focus to the preselected item after the view exists.
        if (selectedPosition >= 0) {
            setSelectedActionPosition(selectedPosition);
        }
    }
    private void setBundle(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        title = bundle.getString("title");
        description = bundle.getString("description");
        items = bundle.getStringArrayList("items");
        subItems = bundle.getStringArrayList("sub_items");
        // A missing key leaves selectedPosition at -1. The boolean flags are overwritten only when
        // their key is present, so otherwise they keep their current values.
        selectedPosition = bundle.getInt("selected", -1);
        if (bundle.containsKey("exit_when_done")) {
            exitWhenDone = bundle.getBoolean("exit_when_done");
        }
        if (bundle.containsKey("with_check")) {
            withCheck = bundle.getBoolean("with_check");
        }
        if (bundle.containsKey("with_radios")) {
            withRadios = bundle.getBoolean("with_radios");
        }
        if (bundle.containsKey("opaque_background")) {
            opaqueBackground = bundle.getBoolean("opaque_background");
        }
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Uses the same keys that setBundle reads, so the next onCreate restores the same
        // settings.
        super.onSaveInstanceState(outState);
        outState.putString("title", title);
        outState.putString("description", description);
        outState.putStringArrayList("items", items);
        outState.putStringArrayList("sub_items", subItems);
        outState.putInt("selected", selectedPosition);
        outState.putBoolean("exit_when_done", exitWhenDone);
        outState.putBoolean("with_check", withCheck);
        outState.putBoolean("with_radios", withRadios);
        outState.putBoolean("opaque_background", opaqueBackground);
    }
    public void show(FragmentManager fragmentManager) {
        // Defaults to the R.id.fragment container in the host layout.
        show(fragmentManager, R.id.fragment);
    }
    public void show(FragmentManager fragmentManager, int containerId) {
        GuidedStepSupportFragment.add(fragmentManager, this, containerId);
    }
    /**
     * Uses a dialog-style guidance layout and hides its icon background and top subtitle; both ids
     * must exist in that layout or findViewById returns null.
     */
    static class DialogGuidanceStylist extends GuidanceStylist {
        @Override
        public int onProvideLayoutId() {
            return R.layout.view_tv_dialog_guidance_stylist;
        }
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, GuidanceStylist.Guidance guidanceData) {
            final View view = super.onCreateView(inflater, container, guidanceData);
            view.findViewById(R.id.guidance_icon_background).setVisibility(View.GONE);
            view.findViewById(R.id.top_subtitle).setVisibility(View.GONE);
            return view;
        }
    }
    /**
     * Everything stored in the arguments goes through TvArgsBuilder, while the two listeners are
     * kept aside and handed to the fragment in build.
     */
    public static class Builder {
        private final TvArgsBuilder bundleBuilder;
        private OnItemClickListener itemClickListener;
        private OnBackKeyListener backKeyListener;
        public Builder(Context context) {
            bundleBuilder = new TvArgsBuilder(context);
        }
        public TvShelfFragment.Builder items(ArrayList<String> items) {
            bundleBuilder.items(items);
            return this;
        }
        public TvShelfFragment.Builder selected(int selectedPosition) {
            bundleBuilder.selected(selectedPosition);
            return this;
        }
        public TvShelfFragment.Builder withOpaqueBackground() {
            bundleBuilder.withOpaqueBackground();
            return this;
        }
        public TvShelfFragment.Builder title(int titleRes) {
            bundleBuilder.title(titleRes);
            return this;
        }
        public TvShelfFragment.Builder title(String title) {
            bundleBuilder.title(title);
            return this;
        }
        public TvShelfFragment.Builder description(int descriptionRes) {
            bundleBuilder.description(descriptionRes);
            return this;
        }
        public TvShelfFragment.Builder description(String description) {
            bundleBuilder.description(description);
            return this;
        }
        public TvShelfFragment.Builder subItems(ArrayList<String> subItems) {
            bundleBuilder.subItems(subItems);
            return this;
        }
        public TvShelfFragment.Builder withCheck(boolean withCheck) {
            bundleBuilder.withCheck(withCheck);
            return this;
        }
        public TvShelfFragment.Builder withRadios(boolean withRadios) {
            bundleBuilder.withRadios(withRadios);
            return this;
        }
        public TvShelfFragment.Builder onItemClickListener(OnItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
            return this;
        }
        public TvShelfFragment.Builder onBackKeyListener(OnBackKeyListener backKeyListener) {
            this.backKeyListener = backKeyListener;
            return this;
        }
        public TvShelfFragment build() {
            // Each call creates a new fragment with freshly built arguments and the listeners
            // collected so far.
            final TvShelfFragment dialog = new TvShelfFragment();
            dialog.setArguments(bundleBuilder.build());
            dialog.setItemClickListener(itemClickListener);
            dialog.setBackKeyListener(backKeyListener);
            return dialog;
        }
    }
    /**
     * Receives the fragment that was clicked and the zero-based index of the chosen item.
     */
    public interface OnItemClickListener {
        void onItemClick(GuidedStepSupportFragment params, int position);
    }
    public interface OnBackKeyListener {
        void onBackKeyDown();
    }
}

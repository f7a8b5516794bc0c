/*
 * Shows a Leanback guided step that asks the user to go ahead with a purchase now or put it off,
 * with texts and endpoint taken from a PurchaseType2. On first creation the type and previous
 * action come from the activity intent's Bundle extra, and after recreation from saved state.
 * purchaseType must be set before actions or guidance are built, because both read it. Picking
 * action 1 adds a spinner to its row and calls the type's endpoint with when=activation. Picking
 * action 0 sends an analytics event and ends the activity as postponed; back ends it the same way
 * without the event.
 */
package com.lorsatra.wplay.tv.fragment;

import app.tv.injection.SwitchedSuccessCallback;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.leanback.widget.GuidanceStylist;
import androidx.leanback.widget.GuidedAction;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.remote.api.ApiEndpoint;

import app.analytics.TrackingEvent;

import app.browse2.TvGuidedStepFragment;

import app.browse2.BaseTvActivity;

import app.network2.ApiRequestBuilder;

import app.tracking.Analytics;

public class PurchaseGuidanceFragment extends TvGuidedStepFragment implements BaseTvActivity.KeyDownListener {

    public PurchaseType2 purchaseType;
    public String previousAction;

    @Override
    public final TrackingEvent getResumeEvent() {
        // Tags the payment-view event with the lower-cased type name, for example "upgrade" for
        // UPGRADE, together with the action the user came from.
        TrackingEvent same = TrackingEvent.VIEW_PROCEED_PAYMENT;
        HashMap<String, String> param = new HashMap();
        param.put("type", purchaseType.name().toLowerCase());
        param.put("after", previousAction);
        return same.setParameter(param);
    }

    /**
     * Each field is filled only while it is still null, so a type given through setType before
     * onCreate is not overwritten by the intent or by saved state.
     */
    public final void restoreArguments(Bundle state) {
        if (purchaseType == null && state.containsKey("purchase_type")) {
            purchaseType = (PurchaseType2) state.getSerializable("purchase_type");
        }

        if (previousAction == null && state.containsKey("prev_action")) {
            previousAction = state.getString("prev_action");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Arguments are read before super.onCreate, so the type is already known if the base class
        // builds its actions during its own onCreate.
        if (savedInstanceState == null) {
            if (getActivity() != null) {
                Intent intent = getActivity().getIntent();
                if (intent != null) {
                    Bundle args = intent.getBundleExtra("com.lorsatra.wplay.Bundle");
                    if (args != null) {
                        this.restoreArguments(args);
                    }
                }
            }
        } else {
            this.restoreArguments(savedInstanceState);
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateActions(List<GuidedAction> actions, Bundle savedInstanceState) {
        super.onCreateActions(actions, savedInstanceState);
        // Action 1 carries the type's action title and action 0 the fixed second choice;
        // onGuidedActionClicked dispatches on these two ids.
        actions.add(new GuidedAction.Builder(this.getActivity()).id(1L).title(purchaseType.actionTitleResId).build());
        actions.add(new GuidedAction.Builder(this.getActivity()).id(0L).title(2132018189).build());
    }

    @Override
    public GuidanceStylist.Guidance onCreateGuidance(Bundle savedInstanceState) {
        // A resource id of 0 or below leaves that guidance line null instead of being passed to
        // getString.
        String title = purchaseType.titleResId > 0 ? this.getString(purchaseType.titleResId) : null;
        String description = purchaseType.descriptionResId > 0 ? this.getString(purchaseType.descriptionResId) : null;
        String breadcrumb = purchaseType.breadcrumbResId > 0 ? this.getString(purchaseType.breadcrumbResId) : null;

        return new GuidanceStylist.Guidance(title, description, breadcrumb, null);
    }

    @Override
    public GuidanceStylist onCreateGuidanceStylist() {
        return new OtpFragment.OtpGuidanceStylist();
    }

    @Override
    public void onGuidedActionClicked(GuidedAction action) {
        super.onGuidedActionClicked(action);


        // The id is narrowed to int. 1 starts the request, 0 postpones, and any other id is
        // ignored after the base handling.
        int action1 = (int) action.getId();
        if (action1 != 0) {
            if (action1 != 1)
                return;

            // The spinner is attached only if the default action's row view is a ViewGroup; the
            // request is sent either way.
            View child = this.getActionItemView(indexOfDefaultAction());
            if (child instanceof ViewGroup) {

                LayoutInflater from = LayoutInflater.from(this.getActivity());
                ProgressBar progressBar = (ProgressBar) from.inflate(2131624705, (ViewGroup) child, false);

                ((ViewGroup) child).addView(progressBar);
            }

            // Unlike the service's requests, no dialog options are switched off here. The callback
            // receives this fragment and code 0.
            new ApiRequestBuilder<>(purchaseType.apiEndpoint)
                    .withParams(Collections.singletonMap("when", "activation"))
                    .responseTo(new SwitchedSuccessCallback(this, 0))
                    .request();

            return;
        }

        // Postponing records the same type and previous action that the resume event carries.
        TrackingEvent same = TrackingEvent.CLICK_DO_IT_LATER;

        HashMap<String, String> evtParam = new HashMap();
        evtParam.put("type", purchaseType.name().toLowerCase());
        evtParam.put("after", previousAction);
        Analytics.sendEvent(same.setParameter(evtParam));

        // -4: purchase postponed
        this.getActivity().setResult(-4);
        this.getActivity().finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back ends the activity as postponed but sends no event, and returning true stops further
        // handling. Other keys return false and pass on.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (getActivity() != null) {
                getActivity().setResult(-4);
                getActivity().finish();
            }
            return true;
        }
        return false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the keys restoreArguments reads, so a recreated fragment gets back its type
        // and previous action.
        outState.putSerializable("purchase_type", purchaseType);
        outState.putString("prev_action", previousAction);

    }

    /**
     * getGuidanceStylist returns the OtpGuidanceStylist made in onCreateGuidanceStylist, so the
     * cast holds. onFinishLoading is called once the view exists.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((OtpFragment.OtpGuidanceStylist) getGuidanceStylist()).onFinishLoading();
    }

    /**
     * A type set here survives onCreate, because restoreArguments fills only null fields.
     */
    public void setType(PurchaseType2 type) {
        this.purchaseType = type;
    }

    /**
     * NEW and UPGRADE share the ME endpoint and differ only in their string ids.
     */
    public enum PurchaseType2 {
        /**
         * Constant order: title, description, breadcrumb, action title, complete message ids, then
         * the endpoint.
         */
        NEW(2132018192, 2132017471, 2132017470, 2132017461, 2132017468, ApiEndpoint.ME),
        UPGRADE(2132019421, 2132017482, 2132017480, 2132017612, 2132017483, ApiEndpoint.ME);

        final public int titleResId;
        final public int descriptionResId;
        final public int breadcrumbResId;
        final public int actionTitleResId;
        final public int completeMessage;
        final public ApiEndpoint apiEndpoint;

        PurchaseType2(int titleResId, int descriptionResId, int breadcrumbResId, int actionTitleResId, int completeMessage, ApiEndpoint apiEndpoint) {
            this.titleResId = titleResId;
            this.descriptionResId = descriptionResId;
            this.breadcrumbResId = breadcrumbResId;
            this.actionTitleResId = actionTitleResId;
            this.completeMessage = completeMessage;
            this.apiEndpoint = apiEndpoint;
        }
    }
}

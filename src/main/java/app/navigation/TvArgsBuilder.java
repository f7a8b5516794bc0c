/*
 * Collects arguments for TV screens into one Android Bundle through chained setters, each writing
 * a fixed string key and returning the same builder. The builder holds a Context only so that the
 * string-resource overloads can turn ids into text before delegating to their String counterparts.
 * Every setter writes into the single Bundle made in the constructor, and build hands back that
 * same instance, so later setter calls still change what the caller received. A screen reading
 * these values must use the identical key literals, since a key that was never set reads as the
 * getter's default, such as null or false.
 */
package app.navigation;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import app.compose.preview.StartMode;
import com.lorsatra.domain.action.PendingAction;
import com.lorsatra.domain.user.entity.VirtualUser;
import com.lorsatra.remote.legacy.Content;
import com.lorsatra.wplay.core.stats.HomeRecommendationStats;
import com.lorsatra.wplay.tv.fragment.TvBridgeFragment;
import com.lorsatra.wplay.tv.fragment.TvPinFragment;
import com.lorsatra.wplay.tv.fragment.TvPurchasePlansFragment;

import java.util.ArrayList;

import otp.OtpType;

@SuppressWarnings("unused")
public class TvArgsBuilder {

    public final Context context;
    /**
     * Created once per builder and never replaced; each setter writes into it, and a second call
     * for the same key overwrites the earlier value.
     */
    public final Bundle bundle;

    /**
     * The context is stored without a null check; a null one fails only once a resource-id
     * overload calls getString.
     */
    public TvArgsBuilder(Context context) {
        this.context = context;
        bundle = new Bundle();
    }

    /**
     * Stored under "SchemeApi" rather than a snake_case key like most setters here, so the reader
     * must use that exact spelling.
     */
    public TvArgsBuilder apiPath(String apiRoute) {
        bundle.putString("SchemeApi", apiRoute);
        return this;
    }

    /**
     * Resolves the id to text right away and stores the String, so title(R.string.x) and
     * title(context.getString(R.string.x)) leave identical entries and the receiver never sees the
     * id.
     */
    public TvArgsBuilder title(@StringRes int title) {
        return title(context.getString(title));
    }

    public TvArgsBuilder title(String title) {
        bundle.putString("title", title);
        return this;
    }

    /**
     * Unlike the title and description overloads, the drawable id is stored as a raw int and left
     * for the receiving screen to resolve.
     */
    public TvArgsBuilder icon(@DrawableRes int icon) {
        bundle.putInt("icon", icon);
        return this;
    }

    public TvArgsBuilder description(@StringRes int description) {
        return description(context.getString(description));
    }

    public TvArgsBuilder description(String description) {
        bundle.putString("description", description);
        return this;
    }

    public TvArgsBuilder breadCrumb(@StringRes int breadCrumb) {
        return breadCrumb(context.getString(breadCrumb));
    }

    public TvArgsBuilder breadCrumb(String breadCrumb) {
        bundle.putString("bread_crumb", breadCrumb);
        return this;
    }

    /**
     * Returns the live bundle, not a snapshot: a setter called later on this builder still changes
     * it, and calling build twice yields the same object.
     */
    public Bundle build() {
        return bundle;
    }

    /**
     * Parcelable setters like this one and Serializable ones like pinType let the bundle carry
     * whole objects and enum values to the target screen.
     */
    public TvArgsBuilder content(Content content) {
        bundle.putParcelable("content", content);
        return this;
    }

    public TvArgsBuilder contentCode(String contentCode) {
        bundle.putString("content_code", contentCode);
        return this;
    }

    public TvArgsBuilder previewable(boolean previewable) {
        bundle.putBoolean("previewable", previewable);
        return this;
    }

    public TvArgsBuilder pinType(TvPinFragment.PinType pinType) {
        bundle.putSerializable("pin_type", pinType);
        return this;
    }

    public TvArgsBuilder prevPin(String pin) {
        bundle.putString("prev_pin", pin);
        return this;
    }

    /**
     * Takes no argument and only ever writes true; to mean false, leave it uncalled, and
     * getBoolean on the receiving side then returns its default false.
     */
    public TvArgsBuilder inPlayingProcess() {
        bundle.putBoolean("in_playing_process", true);
        return this;
    }

    public TvArgsBuilder checkedPin(boolean checkedPin) {
        bundle.putBoolean("checked_pin", checkedPin);
        return this;
    }

    public TvArgsBuilder otpType(OtpType otpType) {
        bundle.putSerializable("otp_type", otpType);
        return this;
    }

    public TvArgsBuilder prevAction(String action) {
        bundle.putString("prev_action", action);
        return this;
    }

    public TvArgsBuilder topSubtitle(@StringRes int topSubtitle) {
        return topSubtitle(context.getString(topSubtitle));
    }

    public TvArgsBuilder topSubtitle(String topSubtitle) {
        bundle.putString("top_subtitle", topSubtitle);
        return this;
    }

    public TvArgsBuilder url(String url) {
        bundle.putString("url", url);
        return this;
    }

    public TvArgsBuilder buttonATitle(@StringRes int title) {
        return buttonATitle(context.getString(title));
    }

    public TvArgsBuilder buttonATitle(String title) {
        bundle.putString("button_a_title", title);
        return this;
    }

    public TvArgsBuilder buttonBTitle(@StringRes int title) {
        return buttonBTitle(context.getString(title));
    }

    public TvArgsBuilder buttonBTitle(String title) {
        bundle.putString("button_b_title", title);
        return this;
    }

    public TvArgsBuilder buttonCTitle(@StringRes int title) {
        return buttonCTitle(context.getString(title));
    }

    public TvArgsBuilder buttonCTitle(String title) {
        bundle.putString("button_c_title", title);
        return this;
    }

    /**
     * Like inPlayingProcess, writes only true; an absent key stands for false.
     */
    public TvArgsBuilder withOpaqueBackground() {
        bundle.putBoolean("opaque_background", true);
        return this;
    }

    /**
     * Also a true-only flag with no way to store false other than not calling it.
     */
    public TvArgsBuilder needPowerOverwhelming() {
        bundle.putBoolean("need_power_overwhelming", true);
        return this;
    }

    /**
     * Bundle accepts a null list here and keeps it as a null entry, which only containsKey can
     * tell apart from an absent key.
     */
    public TvArgsBuilder items(ArrayList<String> items) {
        bundle.putStringArrayList("items", items);
        return this;
    }

    public TvArgsBuilder subItems(ArrayList<String> subItems) {
        bundle.putStringArrayList("sub_items", subItems);
        return this;
    }

    public TvArgsBuilder withCheck(boolean withCheck) {
        bundle.putBoolean("with_check", withCheck);
        return this;
    }

    public TvArgsBuilder withRadios(boolean withRadios) {
        bundle.putBoolean("with_radios", withRadios);
        return this;
    }

    /**
     * The index is stored as given with no range check, so the receiver gets whatever the caller
     * passed, including negative values.
     */
    public TvArgsBuilder selected(int selected) {
        bundle.putInt("selected", selected);
        return this;
    }

    public TvArgsBuilder purchaseType(TvPurchasePlansFragment.PlanType purchaseType) {
        bundle.putSerializable("purchase_type", purchaseType);
        return this;
    }

    public TvArgsBuilder planForTickets(String planForTickets) {
        bundle.putString("plan_for_tickets", planForTickets);
        return this;
    }

    public TvArgsBuilder virtualUser(VirtualUser virtualUser) {
        bundle.putParcelable("virtual_user", virtualUser);
        return this;
    }

    public TvArgsBuilder pendingAction(PendingAction pendingAction) {
        bundle.putParcelable("pending_action", pendingAction);
        return this;
    }

    public TvArgsBuilder bridgeType(TvBridgeFragment.BridgeType bridgeType) {
        bundle.putSerializable("bridge_type", bridgeType);
        return this;
    }

    public TvArgsBuilder exitWhenDone(boolean exitWhenDone) {
        bundle.putBoolean("exit_when_done", exitWhenDone);
        return this;
    }

    public TvArgsBuilder notificationId(int id) {
        bundle.putInt("notification_id", id);
        return this;
    }

    public TvArgsBuilder isFromFireTvLauncher(boolean isFromLauncher) {
        bundle.putBoolean("is_from_fire_tv_launcher", isFromLauncher);
        return this;
    }

    public TvArgsBuilder isFromScheme(boolean isScheme) {
        bundle.putBoolean("is_from_scheme", isScheme);
        return this;
    }

    /**
     * The parameter is named billingInfoType but its type is StartMode; that enum value is what
     * gets serialized under this key.
     */
    public TvArgsBuilder draverixBillingInfoType(StartMode billingInfoType) {
        bundle.putSerializable("draverix_billing_info_type", billingInfoType);
        return this;
    }

    public TvArgsBuilder searchQuery(String query) {
        bundle.putString("SearchQuery", query);
        return this;
    }

    public TvArgsBuilder imageUrl(String url) {
        bundle.putString("image_url", url);
        return this;
    }

    /**
     * The key literal is "referer", spelled differently from the method name, so readers must use
     * that exact string.
     */
    public TvArgsBuilder referrer(String referrer) {
        bundle.putString("referer", referrer);
        return this;
    }

    public TvArgsBuilder homeRecommendationStats(HomeRecommendationStats stats) {
        bundle.putParcelable("recommendation_stats", stats);
        return this;
    }
}

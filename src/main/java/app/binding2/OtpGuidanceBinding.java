/*
 * Binds a one-time-password guidance panel: breadcrumb, description, icon, title, the password
 * text, its container and a progress bar. The progress bar is exposed as a nested
 * ProgressBarBinding2 rather than a raw view, so bind first finds that view by id and then
 * delegates to ProgressBarBinding2.bind. All seven lookups must succeed before the RelativeLayout
 * root is cast and the holder is built. The first lookup to fail determines the id named in the
 * thrown exception.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsatra.wplay.R;
import com.lorsatra.wplay.core.ui.view.text.font.LegacyRegularView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OtpGuidanceBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LegacyRegularView guidanceBreadcrumb;

    @NonNull
    public final LegacyRegularView guidanceDescription;

    @NonNull
    public final ImageView guidanceIcon;

    @NonNull
    public final LegacyRegularView guidanceTitle;

    @NonNull
    public final LegacyRegularView oneTimePassword;

    @NonNull
    public final LinearLayout otpContainer;

    /**
     * A nested binding whose getRoot is the progress_bar view, so the ProgressBar is reached
     * through it rather than through a field of this class.
     */
    @NonNull
    public final ProgressBarBinding2 progressBar;

    public OtpGuidanceBinding(@NonNull RelativeLayout rootView,
            @NonNull LegacyRegularView guidanceBreadcrumb,
            @NonNull LegacyRegularView guidanceDescription, @NonNull ImageView guidanceIcon,
            @NonNull LegacyRegularView guidanceTitle, @NonNull LegacyRegularView oneTimePassword,
            @NonNull LinearLayout otpContainer, @NonNull ProgressBarBinding2 progressBar) {
        this.rootView = rootView;
        this.guidanceBreadcrumb = guidanceBreadcrumb;
        this.guidanceDescription = guidanceDescription;
        this.guidanceIcon = guidanceIcon;
        this.guidanceTitle = guidanceTitle;
        this.oneTimePassword = oneTimePassword;
        this.otpContainer = otpContainer;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups run in the order breadcrumb, description, icon, title, password, container, progress
     * bar, and id is reassigned before each one. For example, a layout lacking only otp_container
     * fails with R.id.otp_container in the message, and the progress bar is never looked up.
     */
    @NonNull
    public static OtpGuidanceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.guidance_breadcrumb;
            LegacyRegularView guidanceBreadcrumb = ViewBindings.findChildViewById(rootView, id);
            if (guidanceBreadcrumb != null) {
                id = R.id.guidance_description;
                LegacyRegularView guidanceDescription = ViewBindings.findChildViewById(rootView, id);
                if (guidanceDescription != null) {
                    id = R.id.guidance_icon;
                    ImageView guidanceIcon = ViewBindings.findChildViewById(rootView, id);
                    if (guidanceIcon != null) {
                        id = R.id.guidance_title;
                        LegacyRegularView guidanceTitle = ViewBindings.findChildViewById(rootView, id);
                        if (guidanceTitle != null) {
                            id = R.id.one_time_password;
                            LegacyRegularView oneTimePassword = ViewBindings.findChildViewById(rootView, id);
                            if (oneTimePassword != null) {
                                id = R.id.otp_container;
                                LinearLayout otpContainer = ViewBindings.findChildViewById(rootView, id);
                                if (otpContainer != null) {
                                    id = R.id.progress_bar;
                                    // Looked up as a plain View because ProgressBarBinding2.bind
                                    // checks its type by casting it to ProgressBar, which throws
                                    // ClassCastException if it is anything else.
                                    View progressBar = ViewBindings.findChildViewById(rootView, id);
                                    if (progressBar != null) {
                                        ProgressBarBinding2 binding_progressBar = ProgressBarBinding2.bind(progressBar);
                                        return new OtpGuidanceBinding((RelativeLayout) rootView, guidanceBreadcrumb, guidanceDescription, guidanceIcon, guidanceTitle, oneTimePassword, otpContainer, binding_progressBar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Reached only through the break, with id holding the lookup that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static OtpGuidanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is given parent with attachToRoot false, so layout params come from parent but
     * the view is added only through addView when attachToParent is true. bind then runs on the
     * new root, not on parent.
     */
    @NonNull
    public static OtpGuidanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.otp_guidance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

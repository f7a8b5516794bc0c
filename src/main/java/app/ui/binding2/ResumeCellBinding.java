/*
 * Holds typed references to the eight named views of the resume cell layout, all found under one
 * root. bind looks them up in a fixed order, from bottom_space to tv_resume_current_title, and
 * builds a binding only when all eight are present. The first one missing aborts the lookup with a
 * NullPointerException that names its resource. inflate attaches the layout to a parent supplied
 * by the caller and binds that parent, so the parent doubles as the root and is what getRoot
 * returns.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.typography.MaltTextView;
import com.lorsatra.malt_android.view.MaltCheckableShapeableImageView;

import app.ids.LayoutIds;
import app.ids.ViewIds;

public final class ResumeCellBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final View bottomSpace;
    @NonNull
    public final MaltCheckableShapeableImageView checkIcon;
    @NonNull
    public final MaltCheckableShapeableImageView dim;
    @NonNull
    public final AppCompatImageView infoButton;
    @NonNull
    public final AppCompatImageView ivGradation;
    @NonNull
    public final ProgressBar pbResume;
    @NonNull
    public final AppCompatImageView playButton;
    @NonNull
    public final MaltTextView tvResumeCurrentTitle;

    public ResumeCellBinding(@NonNull View rootView, @NonNull View bottomSpace,
            @NonNull MaltCheckableShapeableImageView checkIcon,
            @NonNull MaltCheckableShapeableImageView dim,
            @NonNull AppCompatImageView infoButton, @NonNull AppCompatImageView ivGradation,
            @NonNull ProgressBar pbResume, @NonNull AppCompatImageView playButton,
            @NonNull MaltTextView tvResumeCurrentTitle) {
        this.rootView = rootView;
        this.bottomSpace = bottomSpace;
        this.checkIcon = checkIcon;
        this.dim = dim;
        this.infoButton = infoButton;
        this.ivGradation = ivGradation;
        this.pbResume = pbResume;
        this.playButton = playButton;
        this.tvResumeCurrentTitle = tvResumeCurrentTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * findChildViewById searches only the descendants of rootView and not rootView itself. If
     * rootView is not a ViewGroup, every lookup returns null and the first id, bottom_space, is
     * reported.
     */
    @NonNull
    public static ResumeCellBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId:
        {
            // Each step assigns id before its lookup, so at a break id names the view that failed.
            // For example, with bottom_space and checkIcon found but dim absent, id still holds
            // ViewIds.dim when the block is left, and the views already found are dropped.
            id = ViewIds.bottom_space;
            View bottomSpace = ViewBindings.findChildViewById(rootView, id);
            if (bottomSpace == null) {
                break missingId;
            }

            id = ViewIds.checkIcon;
            MaltCheckableShapeableImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
            if (checkIcon == null) {
                break missingId;
            }

            id = ViewIds.dim;
            MaltCheckableShapeableImageView dim = ViewBindings.findChildViewById(rootView, id);
            if (dim == null) {
                break missingId;
            }

            id = ViewIds.info_button;
            AppCompatImageView infoButton = ViewBindings.findChildViewById(rootView, id);
            if (infoButton == null) {
                break missingId;
            }

            id = ViewIds.iv_gradation;
            AppCompatImageView ivGradation = ViewBindings.findChildViewById(rootView, id);
            if (ivGradation == null) {
                break missingId;
            }

            id = ViewIds.pb_resume;
            ProgressBar pbResume = ViewBindings.findChildViewById(rootView, id);
            if (pbResume == null) {
                break missingId;
            }

            id = ViewIds.playButton;
            AppCompatImageView playButton = ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
                break missingId;
            }

            id = ViewIds.tv_resume_current_title;
            MaltTextView tvResumeCurrentTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvResumeCurrentTitle == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded, so every field of the new binding is
            // non-null.
            return new ResumeCellBinding(rootView, bottomSpace, checkIcon, dim, infoButton,
                    ivGradation, pbResume, playButton, tvResumeCurrentTitle);
        }
        // getResourceName turns the numeric id into a readable package:type/name string for the
        // message. If the id has no resource entry, it throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ResumeCellBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The annotation does not stop a null at run time, so this explicit test makes a null
        // parent fail fast with the message "parent" before inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(LayoutIds.item_resume_cell, parent);
        // The lookups run under the whole parent, so views the parent already held under the same
        // ids can be matched in place of the newly inflated ones.
        return bind(parent);
    }
}

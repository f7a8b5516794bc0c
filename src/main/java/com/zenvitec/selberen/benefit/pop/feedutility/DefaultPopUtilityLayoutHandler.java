/*
 * Builds a row of three tinted icon buttons that launch other apps: a still-image camera, a
 * browser on a blank page and an image viewer. onCreateView inflates the container and three
 * items, tags each, and hands it to an init method that sets its icon, tint and click listener.
 * Every launch sets FLAG_ACTIVITY_NEW_TASK so it also works from a non-Activity Context, and a
 * missing target app is caught and logged rather than thrown.
 */
package com.zenvitec.selberen.benefit.pop.feedutility;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.zenvitec.selberen.benefit.pop.R;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import com.zenvitec.booster.internal.library.logger.BuzzLog;

/**
 * 카메라, 브라우저, 갤러리 유틸리티를 제공하는 기본 핸들러입니다.
 */

public class DefaultPopUtilityLayoutHandler extends PopUtilityLayoutHandler {

    /**
     * Holds a layout resource, inflated once per button in onCreateView; that layout's root must
     * be an ImageView for the casts there to succeed.
     */
    private static final int DEFAULT_IMAGE_VIEW_ID = R.layout.bz_view_pop_utility_item;
    private static final String TAG = "DefaultPopUtilityLayoutHandler";

    /**
     * Each tag is this prefix plus the button's position, so the camera, browser and gallery
     * buttons end in 0, 1 and 2 in that order.
     */
    protected static final String DEFAULT_TAG_PREFIX = "default_utility_";

    private final Context context;

    public DefaultPopUtilityLayoutHandler(Context context) {
        super(context);
        this.context = context;
    }

    private void initBrowserUtility(ImageView imageView) {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens about:blank with ACTION_VIEW, so the app that handles that URI starts on
                // an empty page.
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("about:blank"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // With no app able to open the page, the error is logged and a short toast
                    // shows the browser error string.
                    BuzzLog.e(TAG, "initBrowserUtility", e);
                    Toast.makeText(context, context.getString(R.string.bz_launcher_error_browser), Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The icon is a platform drawable recoloured through a single-color tint list, so the same
        // color applies in every view state.
        imageView.setImageResource(android.R.drawable.ic_menu_search);
        ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.bz_background_overlay_drastic)));
    }

    private void initCameraUtility(ImageView imageView) {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Like the browser and gallery handlers, a device without a camera app is handled
                // without crashing the click.
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    BuzzLog.e(TAG, "initCameraUtility", e);
                }
            }
        });
        imageView.setImageResource(android.R.drawable.ic_menu_camera);
        ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.bz_background_overlay_drastic)));
    }

    private void initGalleryUtility(ImageView imageView) {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A view intent carrying only a MIME type and no data URI; if no activity matches,
                // the catch logs and reuses the browser error string for its toast.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setType("image/*");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    BuzzLog.e(TAG, "initGalleryUtility", e);
                    Toast.makeText(context, context.getString(R.string.bz_launcher_error_browser), Toast.LENGTH_SHORT).show();
                }
            }
        });
        imageView.setImageResource(android.R.drawable.ic_menu_gallery);
        ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.bz_background_overlay_drastic)));
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with attachToRoot false, so parent only supplies layout params and the returned
        // view is not yet attached; the cast requires the layout root to be a LinearLayout.
        ViewGroup layout = (LinearLayout) inflater.inflate(R.layout.bz_view_utility_layout, parent, false);

        // Each item is inflated against layout so it gets that container's layout params, then
        // added explicitly in camera, browser, gallery order.
        ImageView imageView = (ImageView) inflater.inflate(DEFAULT_IMAGE_VIEW_ID, layout, false);
        imageView.setTag(DEFAULT_TAG_PREFIX + "0");
        initCameraUtility(imageView);
        layout.addView(imageView);

        imageView = (ImageView) inflater.inflate(DEFAULT_IMAGE_VIEW_ID, layout, false);
        imageView.setTag(DEFAULT_TAG_PREFIX + "1");
        initBrowserUtility(imageView);
        layout.addView(imageView);

        imageView = (ImageView) inflater.inflate(DEFAULT_IMAGE_VIEW_ID, layout, false);
        imageView.setTag(DEFAULT_TAG_PREFIX + "2");
        initGalleryUtility(imageView);
        layout.addView(imageView);

        return layout;
    }
}

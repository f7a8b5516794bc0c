/*
 * Static support helpers. deactivateAccount calls the deactivate endpoint with a loading message
 * and routes the response to DeactivateAccountCallback's deletion branch. deleteCache recursively
 * deletes the app cache directory and logs failures. sendFeedback builds a support email from
 * device, app and session-user details and opens a chooser for it.
 */
package com.lorsatra.wplay.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import com.lorsatra.domain.user.entity.User;
import com.lorsatra.wplay.R;

import app.network2.ApiRequestBuilder;
import app.network3.Logger2;
import app.remote.api.ApiEndpoint;
import pool.GeneralHelpers;

import java.io.File;

public class SupportUtils {
    public static void deactivateAccount(Context context, Runnable runnable) {
        // Type 0 selects the callback branch that shows the deletion confirmation and runs the
        // runnable from its button.
        new ApiRequestBuilder<>(ApiEndpoint.DEACTIVATE_USER).withDialogMessage(context.getString(R.string.account_delete_loading))
                .responseTo(new DeactivateAccountCallback(context, runnable, 0))
                .request();
    }

    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            // Only a directory is passed on; a missing cache dir or a non-directory does nothing.
            // Any exception from the deletion is logged and not rethrown.
            if (dir != null && dir.isDirectory()) {
                deleteDir(dir);
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    /**
     * Deletes depth first, since a directory can only be removed once it is empty. A plain file
     * skips the loop and is deleted directly. Returns whether this entry itself was removed.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            // The first child that fails stops the walk with false. For children [a, b] where a
            // fails, b and the directory itself are left in place.
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        // The cache directory itself is deleted too, once it has been emptied.
        return dir.delete();
    }

    public static void sendFeedback(Activity activity, String customSubject, String content, String messagePrefix) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        StringBuilder contentMessageStr = new StringBuilder();

        // The optional prefix starts the body, before the fixed feedback text.
        if (!TextUtils.isEmpty(messagePrefix)) {
            contentMessageStr.append(messagePrefix);
        }

        contentMessageStr.append(activity.getString(R.string.helps_feedback));

        Resources resources = activity.getResources();

        // If the package lookup fails, the version line is left out and the rest of the body is
        // still built.
        try {
            String version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
            contentMessageStr.append(String.format(resources.getString(R.string.your_app_version), version)).append("\n");
        } catch (PackageManager.NameNotFoundException e) {
            Logger2.logException(e);
            e.printStackTrace();
        }

        contentMessageStr.append(String.format(resources.getString(R.string.phone_model), Build.MODEL)).append("\n");
        contentMessageStr.append(String.format(resources.getString(R.string.os_version), Build.VERSION.SDK_INT)).append("\n");

        User user = UserSession.getUser();
        if (user != null) {
            contentMessageStr.append(String.format(resources.getString(R.string.user_code), user.getCode())).append("\n");
            contentMessageStr.append(String.format(resources.getString(R.string.user_email), user.getEmail())).append("\n");
            // This line has no trailing newline, so the ticket name, pending-order note and
            // payment method below follow on the same line.
            contentMessageStr.append(String.format(resources.getString(R.string.user_state), resources.getString(user.hasCurrentTicket() ? R.string.your_have_plan : R.string.your_do_not_have_plan)));
            // Matches the order status without regard to case, so "PENDED" or "Pended" also add
            // the note.
            if (user.hasCurrentOrder() && "pended".equalsIgnoreCase(user.getCurrentOrder().getStatus())) {
                contentMessageStr.append(resources.getString(R.string.order_status_error));
            }
            if (user.hasCurrentOrder() && user.getCurrentOrder().getPaymentRetry()) {
                contentMessageStr.append(resources.getString(R.string.order_retry_state));
            }

            // Appended as " - " plus the name, for example " - Basic", and only when the user has
            // a ticket with a non-empty display name.
            if (user.hasCurrentTicket() && !TextUtils.isEmpty(user.getCurrentTicket().getDisplayName())) {
                contentMessageStr.append(" - ").append(user.getCurrentTicket().getDisplayName());
            }

            if (user.hasCurrentOrder() && !TextUtils.isEmpty(user.getCurrentOrder().getType())) {
                String orderType = user.getCurrentOrder().getType();
                if (orderType != null) {
                    // Removes the "Order::" prefix wherever it appears in the type, so
                    // "Order::Card" is shown as "Card".
                    contentMessageStr.append(String.format(resources.getString(R.string.payment_method), orderType.replace("Order::", "")));
                }
            }
        }

        // Caller content goes last, after a newline, and only when it is not empty.
        if (!TextUtils.isEmpty(content)) {
            contentMessageStr.append("\n").append(content);
        }

        // Setting the MIME type to message/rfc822 limits the chooser to apps that handle email.
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[] { resources.getString(R.string.support_email_address) });

        String subject;
        if (user != null) {
            // With a session user, the subject is tagged with the user's name; otherwise it is
            // tagged with the app name.
            subject = "[" + user.getName() + "] " + activity.getString(R.string.feedback);
        } else {
            subject = "[" + activity.getString(R.string.app_name) + "] " + activity.getString(R.string.feedback);
        }

        // A non-empty custom subject replaces subject with GeneralHelpers.joinThreeStrings of
        // subject, " - " and customSubject.
        if (!TextUtils.isEmpty(customSubject)) {
            subject = GeneralHelpers.joinThreeStrings(subject, " - ", customSubject);
        }

        intent.putExtra(Intent.EXTRA_SUBJECT, subject.toString());

        intent.putExtra(Intent.EXTRA_TEXT, contentMessageStr.toString());
        try {
            // If no app can take the intent, the user gets a short toast and the exception is
            // logged rather than thrown.
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.send_mail)));
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(activity, activity.getString(R.string.error_no_email_client), Toast.LENGTH_SHORT).show();
            Logger2.logException(ex);
        }
    }
}

/*
 * Checks a typed email address before it is used. fixMisspelledDomain corrects known typos, first
 * in the top-level domain and then in the domain part. checkValidation then does one of three
 * things: it asks the user to accept the correction, warns through a second dialog when the
 * address ends in an excluded domain, or passes the address straight to the callback. Results
 * arrive through EmailDomainCallback, never as a return value.
 */
package com.lorsatra.wplay.helpers;

import android.content.Context;

import app.tellenia.MessageDialog;

public final class EmailDomainHelper {
    /**
     * Filled in by the static block below; an address ending in any of these suffixes triggers the
     * suggestion dialog.
     */
    public static final String[] excludedDomains;
    /**
     * Each entry pairs a correct domain, including its leading @, with misspellings that are
     * replaced by it.
     */
    public static final DomainSuggestion[] domainFixes = {new DomainSuggestion("@gmail.com", new String[]{"@gamil.com", "@gail.com", "@gmal.com", "@gmail.net", "@gmail.co.kr", "@gmale.com"}), new DomainSuggestion("@naver.com", new String[]{"@naver.net", "@naver.co.kr", "@navet.com", "@never.com", "@maver.com", "@baver.com", "@nave.com", "@navee.com"}), new DomainSuggestion("@hanmail.net", new String[]{"@hanmail.com", "@hanmail.co.kr", "@hanmil.net", "@hanmil.com", "@hanmal.net"}), new DomainSuggestion("@daum.net", new String[]{"@daun.net", "@daum.com", "@daum.co.kr", "@duam.net"}), new DomainSuggestion("@hotmail.com", new String[]{"@hotmail.net", "@hormail.com"}), new DomainSuggestion("@nate.com", new String[]{"@nate.net", "@nate.co.kr", "@nete.com", "@nat.com", "@nare.com", "@naye.com"})};
    /**
     * Same shape for the top-level part; checkValidation applies this table before domainFixes.
     */
    public static final DomainSuggestion[] topLevelDomainFixes = {new DomainSuggestion(".com", new String[]{".con", ".cim", ".cpm", ".comn", ".conm"}), new DomainSuggestion(".net", new String[]{".ner", ".ney", ".nrt", ".nat", ".bet", ".nt"})};

    public static final class DomainSuggestion {
        public final String domain;
        public final String[] misspellings;

        public DomainSuggestion(String str, String[] strArr) {
            this.domain = str;
            this.misspellings = strArr;
        }
    }

    /**
     * Expects a non-null address; matching is a case-sensitive suffix test.
     */
    public static boolean isExcludedDomain(String str) {
        for (String domain : excludedDomains) {
            if (str.endsWith(domain)) {
                return true;
            }
        }
        return false;
    }

    // Leaves an address with a correct domain untouched, otherwise replaces the first known misspelling.
    public static String fixMisspelledDomain(String str, DomainSuggestion[] domainSuggestDataArr) {
        // An address that already ends in a correct domain is returned unchanged before any
        // misspelling is tried.
        for (DomainSuggestion domainSuggestion : domainSuggestDataArr) {
            if (str.endsWith(domainSuggestion.domain)) {
                return str;
            }
        }
        for (DomainSuggestion domainSuggestion2 : domainSuggestDataArr) {
            for (String str2 : domainSuggestion2.misspellings) {
                if (str.endsWith(str2)) {
                    return str.substring(0, str.lastIndexOf(str2)) + domainSuggestion2.domain;
                }
            }
        }
        return str;
    }

    /**
     * Warns about an address in an excluded domain. The positive button reports onCancelDomain,
     * and the negative button accepts the address as typed through onFinish.
     */
    public static void showSuggestionDialog(final Context context, final String str, final EmailDomainCallback emailDomainCallback) {
        new MessageDialog.Builder(context).content(context.getString(2132019230, str)).positiveText(2132019231).onPositive(new MessageDialog.OnButtonClickListener() {
            @Override
            public final void onClick(MessageDialog messageDialog, MessageDialog.ButtonType buttonType) {
                onSuggestionPositive(emailDomainCallback, str, messageDialog, buttonType);
            }
        }).negativeText(2132019233).onNegative(new MessageDialog.OnButtonClickListener() {
            @Override
            public final void onClick(MessageDialog messageDialog, MessageDialog.ButtonType buttonType) {
                onSuggestionNegative(emailDomainCallback, context, str, messageDialog, buttonType);
            }
        }).canceledOnTouchOutside(true).build().show();
    }

    private static void onSuggestionPositive(EmailDomainCallback emailDomainCallback, String str, MessageDialog dialog, MessageDialog.ButtonType buttonType) {
        dialog.dismiss();
        if (emailDomainCallback != null) {
            emailDomainCallback.onCancelDomain();
        }
    }

    private static void onSuggestionNegative(EmailDomainCallback emailDomainCallback, Context context, String str, MessageDialog dialog, MessageDialog.ButtonType buttonType) {
        dialog.dismiss();
        if (emailDomainCallback != null) {
            emailDomainCallback.onFinish(str);
        }
    }

    public static void checkValidation(Context context, String email, EmailDomainCallback emailDomainCallback) {
        String fixed = fixMisspelledDomain(fixMisspelledDomain(email, topLevelDomainFixes), domainFixes);
        boolean unchanged = email != null && email.equals(fixed);
        // When a fix was found, the choice is left to DomainSuggestionClickListener: accepting
        // continues with the corrected address (code 0), declining continues with the original
        // (code 1).
        if (!unchanged) {
            new MessageDialog.Builder(context).content(context.getString(2132019229, email, fixed)).positiveText(2132019232).onPositive(new DomainSuggestionClickListener(fixed, context, emailDomainCallback, 0)).negativeText(2132018779).onNegative(new DomainSuggestionClickListener(email, context, emailDomainCallback, 1)).canceledOnTouchOutside(true).build().show();
        } else {
            if (isExcludedDomain(fixed)) {
                showSuggestionDialog(context, fixed, emailDomainCallback);
            }
            // An excluded address has been handed to the dialog, so clearing unchanged keeps
            // onFinish from also being called here.
            unchanged = unchanged && !isExcludedDomain(fixed);
        }
        // Only an unchanged address outside the excluded domains reaches onFinish directly, and a
        // null callback drops it silently.
        if (unchanged && emailDomainCallback != null) {
            emailDomainCallback.onFinish(fixed);
        }
    }

    public interface EmailDomainCallback {
        void onCancelDomain();

        void onFinish(String str);
    }

    static {
        // Each suffix keeps its leading @, so a domain that merely ends in the same letters does
        // not match.
        String[] strArr = {"@maker.example", "@email.com", "@service-net.example", "@service.example", "@address.com", "@reviews.example", "@reviews.service.example"};
        excludedDomains = strArr;
    }
}

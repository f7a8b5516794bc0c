/*
 * Item wrapping the list of FAQ categories that Gson reads from the faq_categories key; it is null
 * when the key is absent.
 */
package com.lorsatra.remote.model.faq;

import com.lorsatra.wplay.core.dto.Item;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class FaqListData extends Item {

    @SerializedName("faq_categories")
    ArrayList<Faq> faqCategories;

    public ArrayList<Faq> getFaqCategories() {
        return faqCategories;
    }
}

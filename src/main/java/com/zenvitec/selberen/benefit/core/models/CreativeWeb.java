/*
 * Gson-mapped web creative holding an HTML tag, a width and height, a size type string and a
 * background URL. The getters turn a null background or click URL into an empty string, and
 * getCreativeString joins all the values into one string.
 */
package com.zenvitec.selberen.benefit.core.models;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

public class CreativeWeb extends Creative {
    public enum SizeType {
        FULLSCREEN,
        INTERSTITIAL,
        RECTANGLE;

        /**
         * Unknown or null types fall back to INTERSTITIAL, because toUpperCase throws on null,
         * valueOf throws on an unknown name, and both are caught. For example "rectangle" gives
         * RECTANGLE and "banner" gives INTERSTITIAL.
         */
        public static SizeType get(String type) {
            try {
                return SizeType.valueOf(type.toUpperCase(Locale.US));
            } catch (Exception e) {
                return INTERSTITIAL;
            }
        }
    }

    @SerializedName("bg_url")
    protected String background;   // Creative의 Background
    @SerializedName("height")
    protected int height;         // Creative의 Height
    @SerializedName("html_tag")
    protected String html;         // Creative의 HTML TAG

    @SerializedName("size_type")
    protected String sizeType;    // Creative의 Rendering SIZE 타입 관련
    @SerializedName("width")
    protected int width;          // Creative의 Width

    public String getBackground() {
        // Stores the empty string back into the field, so later reads and getCreativeString never
        // get null for the background.
        if (this.background == null) {
            this.background = "";
        }
        return this.background;
    }

    @Override
    public String getClickUrl() {
        if (clickUrl == null) {
            clickUrl = "";
        }
        return clickUrl;
    }

    public String getCreativeString() {
        // Joins the values with no separators, so html "<a/>", width 320, height 50, RECTANGLE and
        // an empty background give "<a/>32050RECTANGLE". A null html shows up as the text "null".
        return getHtml() + getWidth() + getHeight() + getSizeType() + getBackground();
    }

    public int getHeight() {
        return this.height;
    }

    public String getHtml() {
        return this.html;
    }

    public SizeType getSizeType() {
        return SizeType.get(this.sizeType);
    }

    public int getWidth() {
        return this.width;
    }
}

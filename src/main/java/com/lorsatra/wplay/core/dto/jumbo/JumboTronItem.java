/*
 * Holds one jumbotron entry that Gson fills from JSON: a code, a Type saying whether the entry
 * carries content or a banner, banner images, a logo, content data and a generic data item. The
 * nested Type enum maps the JSON strings "content" and "banner" to constants. It pairs each
 * constant with the Item subclass used for its payload. getType resolves a type string
 * case-insensitively for callers that hold a raw string rather than a parsed enum.
 */
package com.lorsatra.wplay.core.dto.jumbo;

import android.text.TextUtils;

import com.lorsatra.wplay.core.dto.Item;
import com.lorsatra.wplay.core.dto.banner.BannerImage;
import com.lorsatra.wplay.core.dto.banner.BannerLogo;
import com.lorsatra.wplay.core.dto.banner.LegacyBanner;
import com.lorsatra.wplay.core.dto.content.Content;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class JumboTronItem extends Item {

    public enum Type {
        @SerializedName("content") CONTENT(Content.class),
        @SerializedName("banner") BANNER(LegacyBanner.class);

        /**
         * Payload class tied to the constant: Content for CONTENT, LegacyBanner for BANNER.
         */
        private final Class<? extends Item> dataClass;

        Type(Class<? extends Item> dataClass) {
            this.dataClass = dataClass;
        }

        public Class<? extends Item> getDataClass() {
            return dataClass;
        }

        /**
         * Returns null for null, empty or unknown strings instead of letting valueOf throw. For
         * example, "Banner" passes hasType and upper-cases to BANNER, while "video" yields null.
         */
        public static Type getType(String typeString) {
            Type type = null;
            if (hasType(typeString)) {
                type = valueOf(typeString.toUpperCase());
            }
            return type;
        }

        private static boolean hasType(String typeString) {
            Type[] types = Type.values();
            for (Type t : types) {
                // The emptiness check guards equalsIgnoreCase and makes null or "" match no
                // constant.
                if (!TextUtils.isEmpty(typeString) && t.name().equalsIgnoreCase(typeString)) {
                    return true;
                }
            }
            return false;
        }
    }

    @SerializedName("code") String code;
    @SerializedName("type") Type type;
    @SerializedName("banner_image") List<BannerImage> bannerImages;
    @SerializedName("content_data") Content content;
    @SerializedName("data") Item data;
    @SerializedName("logo") BannerLogo logo;

    public List<BannerImage> getBannerImages() {
        return bannerImages;
    }

    public String getCode() {
        return code;
    }

    public Content getContent() {
        return content;
    }

    public Item getData() {
        return data;
    }

    public BannerLogo getLogo() {
        return logo;
    }

    public Type getType() {
        return type;
    }

    public void setBannerImages(List<BannerImage> bannerImages) {
        this.bannerImages = bannerImages;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public void setData(Item data) {
        this.data = data;
    }

    public void setLogo(BannerLogo logo) {
        this.logo = logo;
    }

    public void setType(Type type) {
        this.type = type;
    }
}

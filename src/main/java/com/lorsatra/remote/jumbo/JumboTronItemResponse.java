/*
 * Models one jumbotron entry read from JSON through Gson field names: a type tag, a nested data
 * item, banner images, a logo, a code and content data. The nested ResponseType enum pairs each
 * type tag with an Item subclass and resolves tag strings ignoring case, giving null for unknown
 * tags.
 */
package com.lorsatra.remote.jumbo;

import android.text.TextUtils;

import com.lorsatra.remote.base.Item;
import com.lorsatra.remote.legacy.Content;
import com.lorsatra.remote.legacy.LegacyBannerResponse;
import com.lorsatra.wplay.core.dto.banner.BannerImage;
import com.lorsatra.wplay.core.dto.banner.BannerLogo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JumboTronItemResponse extends Item {

    @SerializedName("type")
    ResponseType type;

    /**
     * Declared as the base Item type; getDataClass on the matching ResponseType gives the concrete
     * class, Content for CONTENT and LegacyBannerResponse for BANNER.
     */
    @SerializedName("data")
    Item data;

    @SerializedName("banner_image")
    List<BannerImage> bannerImages;

    @SerializedName("logo")
    BannerLogo logo;

    @SerializedName("code")
    String code;

    @SerializedName("content_data")
    Content content;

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

    public ResponseType getType() {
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

    public void setType(ResponseType type) {
        this.type = type;
    }

    public enum ResponseType {
        @SerializedName("content")
        CONTENT(Content.class),
        @SerializedName("banner")
        BANNER(LegacyBannerResponse.class);

        private final Class<? extends Item> dataClass;

        ResponseType(Class<? extends Item> dataClass) {
            this.dataClass = dataClass;
        }

        /**
         * Returns false for null or empty input, otherwise true only when some constant's name
         * matches ignoring case, so "Content" and "BANNER" both pass.
         */
        private static boolean hasType(String type) {
            if (TextUtils.isEmpty(type)) {
                return false;
            }

            for (ResponseType responseType : values()) {
                if (responseType.name().equalsIgnoreCase(type)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Checks hasType first so valueOf is only reached for a name already matched; "banner" is
         * upper-cased to "BANNER" and yields BANNER, while "promo" or null yields null.
         */
        public static ResponseType getType(String type) {
            if (hasType(type)) {
                return ResponseType.valueOf(type.toUpperCase());
            }
            return null;
        }

        public Class<? extends Item> getDataClass() {
            return dataClass;
        }

    }
}

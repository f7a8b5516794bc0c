package com.zenvitec.selberen.benefit.core.models;

import com.google.gson.annotations.SerializedName;

/** The product a CPS ad sells. */
public class Product {
    @SerializedName("price")
    private float price;
    @SerializedName("discounted_price")
    private Float discountedPrice;   // null when the product is not discounted
    @SerializedName("category")
    private String category;
    @SerializedName("price_check_url")
    private String priceCheckUrl;

    public float getPrice() {
        return this.price;
    }

    public Float getDiscountedPrice() {
        return this.discountedPrice;
    }

    public String getCategory() {
        return this.category;
    }

    public String getPriceCheckUrl() {
        return this.priceCheckUrl;
    }
}

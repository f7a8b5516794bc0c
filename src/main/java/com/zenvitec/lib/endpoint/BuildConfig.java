package com.zenvitec.lib.endpoint;

public final class BuildConfig {
    public static final String AUTH_URL = "https://api.sample.example/benefit";
    public static final String BASE_URL = "https://api.sample.example/benefit";
    public static final String BOOSTER_API_URL = "https://api.sample.example/booster";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String INQUIRY_URL = "https://api.sample.example/benefit/offerwall/inquiry";
    public static final String LIBRARY_PACKAGE_NAME = "com.zenvitec.lib.endpoint";
    public static final String LOTTERY_URL = "https://api.sample.example/benefit";
    public static final String OFFERWALL_URL = "https://api.sample.example/benefit/offerwall";
    public static final int VERSION_CODE = 51900;
    public static final String VERSION_NAME = "5.19.0";
}

package com.lorsatra.wplay.network;

import androidx.annotation.Nullable;

/**
 * A failed API call; parsed from the error body, with -1 as the code when none is known.
 */
public class RetrofitFailException extends Exception {
    public int code;
    @Nullable
    public String message;

    public RetrofitFailException(int code, @Nullable String message) {
        super(message);
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    @Nullable
    @Override
    public String getMessage() {
        return message;
    }
}

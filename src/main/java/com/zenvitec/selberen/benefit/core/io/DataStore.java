package com.zenvitec.selberen.benefit.core.io;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Key-value storage of the benefit SDK. get returns null for a missing key. */
public interface DataStore {
    @Nullable
    <T> T get(@NonNull String key, Class<T> type);

    <T> void set(@NonNull String key, @Nullable T value);

    void delete(@NonNull String key);

    @Nullable
    String getString(@NonNull String key);

    void putString(@NonNull String key, @Nullable String value);
}

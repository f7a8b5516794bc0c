package com.lorsatra.wplay.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the subscriptions of a lifecycle owner and disposes them when the owner is destroyed.
 */
public final class AutoClearedDisposable implements DefaultLifecycleObserver {
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public AutoClearedDisposable(LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    public void add(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        compositeDisposable.clear();
        owner.getLifecycle().removeObserver(this);
    }
}

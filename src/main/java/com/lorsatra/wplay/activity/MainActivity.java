package com.lorsatra.wplay.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.activity.MainActivityBase;
import app.binding2.HeaderBinding;
import app.resources.LoggerViewController;
import app.ui.toolbar.ToolbarWrapper;

import com.lorsatra.wplay.R;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * Hosts the one fragment that the FragmentTask of its intent names (web pages, settings, adult
 * verification ...), under a header that the fragment fills with its toolbar.
 */
@AndroidEntryPoint
public class MainActivity extends MainActivityBase {
    @Inject
    public LoggerViewController loggerViewController;

    public ViewBinding binding;
    public ToolbarWrapper toolbarHelper;

    public ViewBinding inflateBinding() {
        return HeaderBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = inflateBinding();
        setContentView(binding.getRoot());
        // The root is the fragment container; its id is set on every creation so a restored
        // fragment finds it again.
        getRootContainer().setId(R.id.container);
        if (savedInstanceState == null && fragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, fragment, fragment.getName())
                    .commit();
        }
    }

    @Override
    public ViewGroup getRootContainer() {
        return (ViewGroup) binding.getRoot();
    }

    @Override
    public ViewGroup getHeaderContainer() {
        return findViewById(R.id.header_container);
    }

    @Override
    public ToolbarWrapper getToolbarHelper() {
        return toolbarHelper;
    }

    @Override
    public void setToolbarHelper(ToolbarWrapper helper) {
        toolbarHelper = helper;
    }
}

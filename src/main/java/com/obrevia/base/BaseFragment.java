/*
 * Lets a fragment supply only a layout id and three setup steps. The layout is inflated without
 * attaching it, and the steps run only after onCreateView has returned, so they can already look
 * up views. They run again each time the fragment's view is recreated.
 */
package com.obrevia.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the fragments: onCreateView inflates getLayoutResourceId(), and once the view exists the
 * subclass's initView, initData and addOnClick run in that order.
 */
public abstract class BaseFragment extends Fragment {

    protected abstract int getLayoutResourceId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void addOnClick();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResourceId(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        addOnClick();
    }
}

/*
 * Subclasses supply screen setup and click handling. onCreate calls the two setup steps after the
 * platform's own creation, and onClick forwards every registered click to ViewClick.
 */
package com.obrevia.namecard.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Base of most screens. onCreate runs initView (which sets the content view) and then initData;
 * clicks of the views a screen registers with setOnClickListener(this) go to ViewClick.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData runs right after, so initView must set the content view before any data is put
        // into views.
        initView();
        initData();
    }

    public abstract void initView();

    public abstract void initData();

    public abstract void ViewClick(View v);

    public abstract void dataAdd();

    @Override
    public void onClick(View v) {
        ViewClick(v);
    }
}

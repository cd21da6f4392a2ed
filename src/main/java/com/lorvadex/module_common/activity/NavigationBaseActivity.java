/*
 * Base activity that, once a layout is set through setContentView(int), finds the navigation bar,
 * back icon and title views in that layout and keeps them in protected fields for subclasses to
 * fill in.
 */
package com.lorvadex.module_common.activity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvadex.module_common.R;

/**
 * 带导航栏的页面基类
 */
public class NavigationBaseActivity extends Activity {
    /**
     * Intent extra key: a drawable resource id for the navigation bar's background.
     */
    public static final String navBarBackgroundColor = "navBarBackgroundColor";

    protected View mToolBar;
    protected ImageView mIvBack;
    protected TextView mTvTitle;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The inflated layout is the first child of android.R.id.content; only this overload of
        // setContentView runs the lookup.
        ViewGroup content = findViewById(android.R.id.content);
        initView(content.getChildAt(0));
    }

    public void initView(View rootView) {
        mToolBar = rootView.findViewById(R.id.toolBar);
        mIvBack = rootView.findViewById(R.id.ivBack);
        mTvTitle = rootView.findViewById(R.id.tvTitle);
    }

    public void initToolBar(String title) {
        // Requires initView to have run first; mTvTitle stays null before that, or if the layout
        // has no tvTitle view.
        mTvTitle.setText(title);
    }
}

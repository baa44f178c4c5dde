/*
 * Gives screens a shared frame: the base layout with a title bar, the subclass layout inflated
 * into its content area, and a loading dialog made on first use. Subclasses supply the layout id
 * and fill in initData and initView. These run in that order after every title-bar view has been
 * found, so both can use those views.
 */
package com.base.qinxd.library.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.qinxd.library.R;
import com.base.qinxd.library.widget.LoadingDialog;

/**
 * A screen with a title bar (back control, title, two right-hand buttons) above its own layout,
 * and a loading dialog. onCreate sets the content, then calls initData and initView.
 */
public abstract class BaseImpActivity extends BaseActivity {

    protected TextView mTitleTextView;
    protected View mBackView;
    public TextView right1Text;
    public ImageView right1Img;
    public TextView right2Text;
    public ImageView right2Img;

    private LoadingDialog loadingDialog;

    public abstract int getLayoutResId();

    public abstract void initData(Bundle savedInstanceState);

    public abstract void initView();

    protected boolean isTitleBarVisible() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_title_activity_layout);
        // A subclass hides the whole bar by returning false from isTitleBarVisible; the bar's
        // views are still looked up and wired.
        findViewById(R.id.base_title_bar).setVisibility(isTitleBarVisible() ? View.VISIBLE : View.GONE);
        mTitleTextView = findViewById(R.id.base_title_text);
        mBackView = findViewById(R.id.base_title_back);
        right1Text = findViewById(R.id.base_title_right1_text);
        right1Img = findViewById(R.id.base_title_right1_img);
        right2Text = findViewById(R.id.base_title_right2_text);
        right2Img = findViewById(R.id.base_title_right2_img);
        mBackView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Attaches the subclass layout inside base_content_layout before initData and initView
        // run, so their findViewById calls can reach it.
        getLayoutInflater().inflate(getLayoutResId(),
                findViewById(R.id.base_content_layout), true);
        initData(savedInstanceState);
        initView();
    }

    /**
     * Shows the title in the title bar (setTitle(int) comes here too).
     */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // The view is null until onCreate has looked it up; a title set before then reaches only
        // the window title.
        if (mTitleTextView != null) {
            mTitleTextView.setText(title);
        }
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // A finishing activity gets no dialog, and a dialog already showing is not shown again;
        // the same dialog is reused across calls.
        if (!isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the activity is destroyed, so its dialog window is not left attached to
        // it.
        dismissLoading();
        super.onDestroy();
    }
}

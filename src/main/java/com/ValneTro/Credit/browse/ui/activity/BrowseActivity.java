/*
 * Hosts the web fragment under the title bar. initData reads the url and title extras and reuses a
 * fragment already in the container or adds a new one; key presses and activity results are then
 * passed on to that fragment.
 */
package com.ValneTro.Credit.browse.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.ValneTro.Credit.R;
import com.ValneTro.Credit.browse.ui.web.BrowseFragment;
import com.base.qinxd.library.ui.activity.BaseImpActivity;

/**
 * The in-app browser screen: a title bar over BrowseFragment, opened with extras "url" and
 * "title". The back key and the choosers' results go on to the fragment.
 */
public class BrowseActivity extends BaseImpActivity {

    private BrowseFragment browseFragment;

    @Override
    protected boolean isTitleBarVisible() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.jindiao_browse_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        // A missing title extra keeps the screen's default title.
        if (null != title) {
            setTitle(title);
        }
        browseFragment = (BrowseFragment) getSupportFragmentManager().findFragmentById(R.id.browse_fragment_container);
        // After recreation the fragment manager restores the fragment itself, so a new one is made
        // only when the container is empty; commitNow attaches it before initData returns.
        if (null == browseFragment) {
            browseFragment = BrowseFragment.newInstance(url, title);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.browse_fragment_container, browseFragment).commitNow();
        }
    }

    @Override
    public void initView() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The fragment gets the key first; the default handling runs only when the fragment does
        // not consume it.
        if (null != browseFragment && browseFragment.onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null != browseFragment) {
            browseFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}

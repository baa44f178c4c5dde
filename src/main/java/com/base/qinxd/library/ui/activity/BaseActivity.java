package com.base.qinxd.library.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of every screen: sets up the status bar and, for a screen that opts in with
 * isSupportEventBus(), registers it with EventBus while it lives.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected EventBus eventBus = EventBus.getDefault();

    /**
     * Return true when the screen has @Subscribe methods.
     */
    public boolean isSupportEventBus() {
        return false;
    }

    protected void initStatusBar() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the window exists when the status bar is set up.
        initStatusBar();
        // EventBus throws on a second registration of the same subscriber, hence the check.
        if (isSupportEventBus() && !eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy means no event reaches a destroyed screen.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
        super.onDestroy();
    }
}

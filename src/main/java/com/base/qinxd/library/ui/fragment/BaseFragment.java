package com.base.qinxd.library.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/**
 * Base of the app's fragments. A fragment that declares @Subscribe methods is registered with
 * EventBus from onCreate to onDestroy.
 */
public class BaseFragment extends Fragment {

    /**
     * The host's title bar serves this fragment.
     */
    protected boolean isTitleBarEnabled() {
        return false;
    }

    /**
     * A fragment opts in by declaring @Subscribe methods (EventBus refuses a subscriber without
     * any); a subclass may override.
     */
    public boolean isSupportEventBus() {
        // Walks from the concrete class up to, but not including, BaseFragment, because
        // getDeclaredMethods omits inherited methods. The reflection runs on every onCreate.
        for (Class<?> type = getClass(); type != BaseFragment.class; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Called when the fragment's tab is chosen again.
     */
    public void onRefresh() {
    }

    /**
     * Returns true when the fragment consumed the key.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // False lets the host activity handle the key as usual.
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered check avoids the exception EventBus throws on a double registration.
        if (isSupportEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistered even if a subclass override returned false, as long as it is registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}

package com.ValneTro.Credit.interf;

import android.view.View;

/**
 * The footer listener under the names the screens override; the holders' calls lead to them.
 */
public interface LoadMoreListener extends com.ValneTro.Credit.listener.LoadMoreListener {
    void loadFailedClickListener(View view);

    void loadFinishClickListener(View view);

    /**
     * A failed load and a retry both lead to loadFailedClickListener. A screen handles both in one
     * method.
     */
    @Override
    default void onFailedClick(View view) {
        loadFailedClickListener(view);
    }

    @Override
    default void onRetry(View view) {
        loadFailedClickListener(view);
    }

    /**
     * A tap on the finished footer leads to loadFinishClickListener.
     */
    @Override
    default void onFinishClick(View view) {
        loadFinishClickListener(view);
    }
}

package com.ValneTro.Credit.listener;

import android.view.View;

/**
 * What the footer holders call: a tap on the failed state (onFailedClick, onRetry) or on the
 * finished state (onFinishClick). The screens implement it through interf.LoadMoreListener.
 */
public interface LoadMoreListener {
    void onFailedClick(View view);

    void onRetry(View view);

    void onFinishClick(View view);
}

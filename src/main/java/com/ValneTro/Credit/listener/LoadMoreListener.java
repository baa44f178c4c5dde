package com.ValneTro.Credit.listener;

import android.view.View;

/**
 * Despite its name, this interface only declares click and long-click callbacks on a view.
 */
public interface LoadMoreListener {
    void onLongClick(View view);

    void onClick(View view);
}

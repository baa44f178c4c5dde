package com.ValneTro.Credit.api;

import android.content.Context;
import android.text.TextUtils;

import com.base.qinxd.library.callback.RequestCallBack;
import com.base.qinxd.library.util.ToastUtil;

/**
 * Request callback of the app's screens. It offers both shapes the screens override: no reply
 * reaches onError() and then onFailure(); a reply whose code is not success reaches
 * onFailure(T, String) and then onError(T, String).
 */
public abstract class BaseApiCallBack<T> implements RequestCallBack<T> {
    protected Context context;

    public BaseApiCallBack(Context context) {
        this.context = context;
    }

    @Override
    public void onError() {
        // A missing reply lands in onFailure(), so subclasses override that one name.
        onFailure();
    }

    /**
     * No reply from the server.
     */
    public void onFailure() {
    }

    @Override
    public void onFailure(T entity, String errorMessage) {
        // An error reply lands in onError(T, String), where the toast is shown.
        onError(entity, errorMessage);
    }

    /**
     * The server answered with an error code; its msg is shown as a toast.
     */
    public void onError(T entity, String errorMessage) {
        // A null context or an empty message shows no toast. Overrides must call super to keep it.
        if (context != null && !TextUtils.isEmpty(errorMessage)) {
            ToastUtil.show(context, errorMessage);
        }
    }
}

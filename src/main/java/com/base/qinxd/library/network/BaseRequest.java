package com.base.qinxd.library.network;

import android.content.Context;

import com.base.qinxd.library.callback.RequestCallBack;
import com.base.qinxd.library.entity.BaseEntity;
import com.base.qinxd.library.widget.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base of every request: subclasses build the call from their parameters, this class runs it and
 * hands the reply to the callback on the main thread.
 */
public abstract class BaseRequest<T> {
    protected Context context;
    private boolean showLoading;
    private RequestCallBack<T> callBack;

    public BaseRequest(Context context) {
        this.context = context;
    }

    /**
     * Form fields every request sends; a fresh map each time, so subclasses add their own.
     */
    public Map<String, String> postParams() {
        return new HashMap<>();
    }

    /**
     * Query parameters every request sends; a fresh map each time, so subclasses add their own.
     */
    public Map<String, String> getParams() {
        return new HashMap<>();
    }

    public abstract Call<T> call();

    public BaseRequest<T> setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
        return this;
    }

    public BaseRequest<T> setShow(boolean show) {
        return setShowLoading(show);
    }

    public BaseRequest<T> setCallBack(RequestCallBack<T> callBack) {
        this.callBack = callBack;
        return this;
    }

    public BaseRequest<T> setCallback(RequestCallBack<T> callBack) {
        return setCallBack(callBack);
    }

    /**
     * Sends the request without blocking, with the loading dialog up until the reply when asked;
     * Retrofit runs the callback on the main thread (see ApiRequest).
     */
    public void execute() {
        // Needs a context that can show a dialog. The dialog can't be cancelled, so it stays up
        // until a reply or failure dismisses it.
        final LoadingDialog loadingDialog = showLoading ? LoadingDialog.showDialog(context, null, false, null) : null;
        call().enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // Dismissed before the callback check, so the dialog closes even when no callback
                // is set.
                dismiss(loadingDialog);
                T entity = response.body();
                // The callback is read when the reply arrives, so one set after execute still
                // receives it.
                if (callBack == null) {
                    return;
                }
                // A non-2xx reply or an empty body both give a null body here, and both go to
                // onError.
                if (entity == null) {
                    callBack.onError();
                } else if (entity instanceof BaseEntity && !((BaseEntity) entity).isSuccess()) {
                    callBack.onFailure(entity, ((BaseEntity) entity).msg);
                } else {
                    callBack.onSuccess(entity);
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // Network and parsing errors end here, without the reply.
                dismiss(loadingDialog);
                if (callBack != null) {
                    callBack.onError();
                }
            }
        });
    }

    private static void dismiss(LoadingDialog loadingDialog) {
        // A dialog already dismissed, or never shown, is left alone.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}

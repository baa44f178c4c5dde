package com.base.qinxd.library.callback;

/**
 * Result of a request, delivered on the main thread.
 */
public interface RequestCallBack<T> {
    /**
     * A reply whose code is the success code.
     */
    void onSuccess(T entity);

    /**
     * A reply whose code is not the success code; the message is the reply's msg.
     */
    void onFailure(T entity, String errorMessage);

    /**
     * No reply: the server could not be reached or sent nothing readable.
     */
    void onError();
}

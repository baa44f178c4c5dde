package com.base.qinxd.library.network;

import android.content.Context;

/**
 * The same request base as BaseRequest, under the name some requests use.
 */
public abstract class Api<T> extends BaseRequest<T> {
    /**
     * BaseRequest keeps the context for the loading dialog.
     */
    public Api(Context context) {
        super(context);
    }
}

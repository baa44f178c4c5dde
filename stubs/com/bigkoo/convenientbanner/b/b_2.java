package com.bigkoo.convenientbanner.b;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for ConvenientBanner's page holder (Holder, ProGuard name b_2; the library is not
 * served): a(Context) makes the page's view, a(Context, position, data) binds a data item to it.
 */
public interface b_2<T> {

    View a(Context context);

    void a(Context context, int position, T data);
}

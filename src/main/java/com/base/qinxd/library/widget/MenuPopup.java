package com.base.qinxd.library.widget;

import android.content.Context;

/**
 * The bottom menu popup under the name the browser uses. The list wraps its rows, so the height
 * passed to setAdapter is not needed.
 */
public class MenuPopup extends MenuPopupWindow {

    /**
     * Adds nothing; all behaviour comes from MenuPopupWindow.
     */
    public MenuPopup(Context context) {
        super(context);
    }
}

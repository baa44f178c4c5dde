package com.tencent.android.tpush;

/**
 * Stands in for the XG push SDK's XGPushClickedResult (com.tencent.android.tpush, not served): the
 * notification click that opened an activity, with the message's custom content (a JSON string).
 */
public class XGPushClickedResult {
    private final String customContent;

    public XGPushClickedResult(String customContent) {
        this.customContent = customContent;
    }

    public String getCustomContent() {
        return customContent;
    }

    @Override
    public String toString() {
        return "XGPushClickedResult [customContent=" + customContent + "]";
    }
}

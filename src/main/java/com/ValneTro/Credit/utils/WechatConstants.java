/*
 * Holds the WeChat application ID as a public string constant.
 */
package com.ValneTro.Credit.utils;

/**
 * Description:微信常量
 */
public class WechatConstants {

    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
}

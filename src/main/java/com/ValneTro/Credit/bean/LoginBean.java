/*
 * Login data: token, openId, mobile and a verification-code flag kept as a string.
 */
package com.ValneTro.Credit.bean;

public class LoginBean extends BaseBean {
    public String token;
    public String openId;
    public String isVerfyCode;//登录时是否需要验证码
    public String mobile;
}

/*
 * User profile fields: nickname, avatar image URL, mobile and email.
 */
package com.ValneTro.Credit.bean;

public class UserBean extends BaseBean {
    public String nickname;
    public String headImgUrl;
    public String mobile;
    public String email;
}

/*
 * One entry of a HomeBean list, with string counts and flags for praised state and for needing
 * login.
 */
package com.ValneTro.Credit.bean;

public class HomeItemBean extends BaseBean {

    public String title;
    public String contentId;
    public String url;
    public String img;//列表例图
    public String click_count;
    public String praise_count;
    public boolean praised;//是否已点赞
    public boolean isNeedLogin;//是否需要登录才可点击
}

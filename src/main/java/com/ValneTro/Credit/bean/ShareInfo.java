package com.ValneTro.Credit.bean;

/**
 * What sharing a project sends, in the fields of ShareBean.
 */
public class ShareInfo extends BaseBean {
    /**
     * Plain public fields with no getters, read directly.
     */
    public String title;
    public String description;
    public String imageUrl;
    public String linkUrl;
}

/*
 * Share content: title, description, image URL and link URL.
 */
package com.ValneTro.Credit.bean;

public class ShareBean extends BaseBean {
    public String title;
    public String description;
    public String imageUrl;
    public String linkUrl;
}

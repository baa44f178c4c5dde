package com.ValneTro.Credit.bean;

/**
 * A banner or icon image with its link; icon_name is the text under an icon.
 */
public class ImageBean extends BaseBean {
    public String img;
    public String url;
    /**
     * Only icon rows use this; IconItemHolder shows it under the image.
     */
    public String icon_name;

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }

    public String getIcon_name() {
        return icon_name;
    }
}

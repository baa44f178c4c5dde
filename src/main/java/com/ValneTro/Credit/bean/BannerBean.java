package com.ValneTro.Credit.bean;

import java.util.List;

/**
 * One banner row: the images the pager rolls through.
 */
public class BannerBean extends BaseBean {
    /**
     * This uses the same ImageBean element type as IconBean's list.
     */
    public List<ImageBean> list;
}

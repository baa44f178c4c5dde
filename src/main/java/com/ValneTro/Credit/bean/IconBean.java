package com.ValneTro.Credit.bean;

import java.util.List;

/**
 * One icon grid row.
 */
public class IconBean extends BaseBean {
    /**
     * This uses the same ImageBean element type as BannerBean's list.
     */
    public List<ImageBean> list;
}

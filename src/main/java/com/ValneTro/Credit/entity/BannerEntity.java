/*
 * Carries a list of BannerBean items one level down, in a non-static inner Data class.
 */
package com.ValneTro.Credit.entity;

import com.ValneTro.Credit.bean.BannerBean;
import com.base.qinxd.library.entity.BaseEntity;

import java.util.ArrayList;

/**
 * desc :首页的banner
 */

public class BannerEntity extends BaseEntity{

    public Data data;

    public class Data {
        public ArrayList<BannerBean> bannerList;
    }
}

/*
 * Holds two ImageBean lists, banner and icon, under a static nested Data, which can be created
 * without an entity instance.
 */
package com.ValneTro.Credit.entity;

import com.ValneTro.Credit.bean.ImageBean;
import com.base.qinxd.library.entity.BaseEntity;

import java.util.ArrayList;

/**
* @description desc : 首页图片包含了banner和icon的资源
 */
public class HomePageInfoEntity extends BaseEntity {
    public Data data;

    public static class Data {
        public ArrayList<ImageBean> banner;
        public ArrayList<ImageBean> icon;
    }
}

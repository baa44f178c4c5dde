package com.ValneTro.Credit.entity;

import com.ValneTro.Credit.bean.FindBean;
import com.ValneTro.Credit.bean.ImageBean;
import com.base.qinxd.library.entity.BaseEntity;

import java.util.ArrayList;

/**
 * One page of the article feed; pages is the page count, banner comes with page 1.
 */
public class FindEntity extends BaseEntity {
    public Data data;

    public static class Data {
        /**
         * This is the total number of pages in the feed.
         */
        public int pages;
        /**
         * Per the class note, only page 1 fills this.
         */
        public ArrayList<ImageBean> banner;
        public ArrayList<FindBean> list;
    }
}

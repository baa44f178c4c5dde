package com.ValneTro.Credit.entity;

import com.ValneTro.Credit.bean.SearchBean;
import com.base.qinxd.library.entity.BaseEntity;

import java.util.ArrayList;

/**
 * Its data is directly a list of SearchBean, with no wrapper object.
 */
public class SearchEntity extends BaseEntity{
    public ArrayList<SearchBean> data;
}

package com.ValneTro.Credit.entity;

import com.ValneTro.Credit.bean.ProjectBean;
import com.base.qinxd.library.entity.BaseEntity;

import java.util.ArrayList;

/**
 * Holds a ProjectBean list plus an int pageCount, nested in a non-static inner Data class.
 */
public class ProjectEntity extends BaseEntity {
    public Data data;

    public class Data {
        public ArrayList<ProjectBean> list;
        public int pageCount;
    }
}

package com.ValneTro.Credit.entity;

import com.ValneTro.Credit.bean.ProjectBean;
import com.base.qinxd.library.entity.BaseEntity;

import java.util.ArrayList;

/**
 * Holds a ProjectBean list, the same item type as ProjectEntity, with no page count.
 */
public class RecommendEntity extends BaseEntity {
    public Data data;

    public class Data {
        public ArrayList<ProjectBean> list;
    }
}

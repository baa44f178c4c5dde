package com.ValneTro.Credit.entity;

import com.ValneTro.Credit.bean.TemplateBean;
import com.base.qinxd.library.entity.BaseEntity;

/**
 * Search hot words: each word is a ModuleBean title, the group the search list shows as chips.
 */
public class LabelEntity extends BaseEntity {
    /**
     * Each hot word is a ModuleBean title.
     */
    public TemplateBean data;
}

package com.ValneTro.Credit.bean;

import java.util.ArrayList;

/**
 * type picks the grid layout; other values draw nothing.
 */
public class TemplateBean extends BaseBean {

    public int type;//	模块类型 2.三列图片组合 3.四列图片组合
    public ArrayList<ModuleBean> list;//数据列表:可理解为模块包含的列表
}

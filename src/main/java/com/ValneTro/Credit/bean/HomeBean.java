/*
 * One module as data: a type code, a title, a label with its URL, and the HomeItemBean entries it
 * contains.
 */
package com.ValneTro.Credit.bean;

import java.util.ArrayList;

public class HomeBean extends BaseBean {

    public int type;//	模块类型
    public String title;//	模块标题
    public String label;//	标签
    public String labelUrl;//标签URL
    public ArrayList<HomeItemBean> list;//数据列表:可理解为模块包含的列表
}

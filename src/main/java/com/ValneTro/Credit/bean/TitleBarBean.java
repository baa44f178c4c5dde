/*
 * A title bar: its text, a string flag for whether the title is clickable, and buttons given as
 * nested Data entries.
 */
package com.ValneTro.Credit.bean;

import java.util.List;

public class TitleBarBean extends BaseBean {

    public String titleText;
    public String titleClickAble;//	标题是否可以点击
    public List<Data> barButtonList; //	按钮列表

    public static class Data extends BaseBean {
        public String id; //	按钮id
        public String title;
        public String titleColor;
        public String icon;
    }
}

/*
 * Data for one grid cell; GridModuleHolder reads every field except describe.
 */
package com.ValneTro.Credit.bean;

public class ModuleBean extends BaseBean {
    public String imgUrl;//图标
    public String title;//文字
    public String describe;
    public String linkUrl;
    public boolean isNeedLogin;//是否需要登录才可点击
}

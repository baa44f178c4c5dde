/*
 * Pairs two HomeBean modules, a top one and a center one.
 */
package com.ValneTro.Credit.bean;

public class HomeBannerGroupBean extends BaseBean{
    public HomeBean top;
    public HomeBean center;
}

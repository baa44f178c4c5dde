/*
 * Pairs two HomeBean modules, held as topic and news.
 */
package com.ValneTro.Credit.bean;

public class HomeContentGroupBean extends BaseBean {
    public HomeBean topic;
    public HomeBean news;
}

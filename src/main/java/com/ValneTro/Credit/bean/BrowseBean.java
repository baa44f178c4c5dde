/*
 * Holds a URL to browse together with an integer confirm field.
 */
package com.ValneTro.Credit.bean;

public class BrowseBean extends BaseBean {
    public String url;
    public int confirm;
}

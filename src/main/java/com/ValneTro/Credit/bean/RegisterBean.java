/*
 * Holds only a token string.
 */
package com.ValneTro.Credit.bean;

public class RegisterBean extends BaseBean {
    public String token;
}

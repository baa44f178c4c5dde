/*
 * Empty common supertype of the data bean classes.
 */
package com.ValneTro.Credit.bean;

public class BaseBean {
}

package com.base.qinxd.library.bean;

/**
 * A list item that stands for an empty gap between sections; it carries no data.
 */
public class SpacerBean {
}

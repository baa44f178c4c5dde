package com.base.qinxd.library.bean;

/**
 * One row of the bottom menu: the text it shows, the key the click reports, and the text style
 * (dark grey, 16 sp unless set).
 */
public class MenuItem {

    public String label;
    public String key;
    /**
     * Opaque ARGB: alpha 0xFF, and each colour channel 0x33 (51).
     */
    public int textColor = 0xFF333333;
    public float textSize = 16;
}

package com.ValneTro.Credit.bean;

/**
 * An area chip of the project filter: key is the area name, which the search also sends.
 */
public class AreaBean extends SelectorBean {

    public AreaBean(String key, String value) {
        // Both strings are kept as given. The chip starts unselected.
        super(key, value);
    }
}

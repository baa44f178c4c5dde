package com.ValneTro.Credit.bean;

/**
 * A guarantee type chip of the project filter: key is the type name, which the search also sends.
 */
public class AssureTypeBean extends SelectorBean {

    public AssureTypeBean(String key, String value) {
        // Both strings are kept as given. The chip starts unselected.
        super(key, value);
    }
}

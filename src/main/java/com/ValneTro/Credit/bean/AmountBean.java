package com.ValneTro.Credit.bean;

/**
 * An amount range chip of the project filter: key is its label, value the range in 万 the search sends (e.g. "100-300").
 */
public class AmountBean extends SelectorBean {

    public AmountBean(String key, String value) {
        // Both strings are kept as given. The chip starts unselected.
        super(key, value);
    }
}

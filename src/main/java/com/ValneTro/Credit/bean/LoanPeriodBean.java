package com.ValneTro.Credit.bean;

/**
 * A loan period chip of the project filter: key is its label, value the range in months the search sends (e.g. "7-12").
 */
public class LoanPeriodBean extends SelectorBean {

    public LoanPeriodBean(String key, String value) {
        // Both strings are kept as given. The chip starts unselected.
        super(key, value);
    }
}

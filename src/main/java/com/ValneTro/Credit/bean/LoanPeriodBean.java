package com.ValneTro.Credit.bean;

/**
 * A loan period chip of the project filter: key is its label, value the range in months the search sends (e.g. "7-12").
 */
public class LoanPeriodBean extends BaseBean {
    private String key;
    private String value;
    private boolean selector;

    public LoanPeriodBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelector() {
        return selector;
    }

    public void setSelector(boolean selector) {
        this.selector = selector;
    }
}

package com.ValneTro.Credit.bean;

/**
 * An amount range chip of the project filter: key is its label, value the range in 万 the search sends (e.g. "100-300").
 */
public class AmountBean extends BaseBean {
    private String key;
    private String value;
    private boolean selector;

    public AmountBean(String key, String value) {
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

package com.ValneTro.Credit.bean;

/**
 * A guarantee type chip of the project filter: key is the type name, which the search also sends.
 */
public class AssureTypeBean extends BaseBean {
    private String key;
    private String value;
    private boolean selector;

    public AssureTypeBean(String key, String value) {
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

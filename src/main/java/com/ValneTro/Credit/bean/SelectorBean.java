package com.ValneTro.Credit.bean;

/**
 * A chip of the project filter: key is its label, value what the search sends, selected whether it is chosen.
 */
public class SelectorBean extends BaseBean {
    private String key;
    private String value;
    /**
     * This starts false. Only setSelected changes it.
     */
    private boolean selected;

    /**
     * Only selected can change after construction; key and value stay fixed.
     */
    public SelectorBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

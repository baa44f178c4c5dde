/*
 * Holds one feed article. With no setters or constructor, its fields are filled only by parsing
 * the reply, and the getters keep the reply's underscored key names.
 */
package com.ValneTro.Credit.bean;

/**
 * One article of the feed.
 */
public class FindBean extends BaseBean {
    private String source;
    /**
     * Kept as the reply's text; nothing here parses it into a date.
     */
    private String publish_date;
    private String title;
    private String summary;
    private String url;
    private String icon;
    private String summary_image;

    public String getSource() {
        return source;
    }

    public String getPublish_date() {
        return publish_date;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getUrl() {
        return url;
    }

    public String getIcon() {
        return icon;
    }

    public String getSummary_image() {
        return summary_image;
    }
}

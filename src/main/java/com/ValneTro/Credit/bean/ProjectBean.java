package com.ValneTro.Credit.bean;

/**
 * One loan project row. follow "0" means the user follows it; projectId is what FocusRequest and
 * the grab request send.
 */
public class ProjectBean extends BaseBean {
    public String projectId;
    public String projectName;
    public String statusName;
    public String amount;
    public String periodNum;
    public String area;
    public String assureTypeStr;
    public String assureTypeName;
    public String createTime;
    /**
     * Both detail_url and detailUrl are kept. This class does not choose between them.
     */
    public String detail_url;
    public String detailUrl;
    /**
     * This is compared as text: "0" means followed.
     */
    public String follow;
    public ShareInfo shareInfo;
}

/*
 * One enterprise search result, with its ids, name, status, legal person, registration details and
 * URL all held as strings.
 */
package com.ValneTro.Credit.bean;

public class SearchBean extends BaseBean {

    public String entUid;
    public String entNo;
    public String entName;
    public String entStatus;

    public String legalPerson;
    public String entRegDt;
    public String entRegAmount;
    public String url;
}

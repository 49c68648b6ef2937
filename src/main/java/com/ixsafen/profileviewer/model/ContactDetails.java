/*
 * Holds one contact's details as plain fields: the contact string, its email list, a token and a
 * referrer. The setters store exactly what they are given without checking it, and emails stays
 * null until setEmails is called.
 */
package com.ixsafen.profileviewer.model;

import java.util.List;

public class ContactDetails {

    private String contact;
    private List<String> emails = null;
    private String fcmToken;
    private String referrer;

    public String getContact() {
        return contact;
    }

    public List<String> getEmails() {
        return emails;
    }

    public String getFcmToken() {
        return fcmToken;
    }

    public String getReferrer() {
        return referrer;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setEmails(List<String> emails) {
        this.emails = emails;
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

}

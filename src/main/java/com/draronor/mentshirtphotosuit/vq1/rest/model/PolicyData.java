package com.draronor.mentshirtphotosuit.vq1.rest.model;

/**
 * One policy entry of the home data: the developer's store name and the privacy policy's address.
 */
public class PolicyData {

    private String gdcName;
    private String policy;

    public String getGdcName() {
        return gdcName;
    }

    public String getPolicy() {
        return policy;
    }
}

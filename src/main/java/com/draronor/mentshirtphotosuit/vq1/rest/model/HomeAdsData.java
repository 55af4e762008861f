package com.draronor.mentshirtphotosuit.vq1.rest.model;

import java.util.List;

/**
 * The home-data document that the server sends: the newest version code and the policy entries.
 */
public class HomeAdsData {

    private int versionCode;
    private List<PolicyData> policyList;

    public int getVersionCode() {
        return versionCode;
    }

    public List<PolicyData> getPolicyList() {
        return policyList;
    }
}

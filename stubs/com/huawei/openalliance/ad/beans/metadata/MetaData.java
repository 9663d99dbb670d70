// Stand-in for the HMS Ads SDK's inner ad description (com.huawei.openalliance.ad); it describes no real ad.
package com.huawei.openalliance.ad.beans.metadata;

public class MetaData {
    private final String title;
    private final String description;

    public MetaData(String title, String description) {
        this.title = title;
        this.description = description;
    }

    public String getTitle() {
        return this.title;
    }

    public String getDescription() {
        return this.description;
    }
}

// Stand-in for the HMS Ads SDK's reward ads (com.huawei.hms.ads.reward); it shows no real ad.
package com.huawei.hms.ads.reward;

public class Reward {
    public final String name;
    public final int amount;

    public Reward(String name, int amount) {
        this.name = name;
        this.amount = amount;
    }

    public String getName() {
        return this.name;
    }

    public int getAmount() {
        return this.amount;
    }
}

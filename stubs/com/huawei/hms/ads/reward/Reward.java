// Stand-in for the HMS Ads SDK's reward ads (com.huawei.hms.ads.reward); it shows no real ad.
package com.huawei.hms.ads.reward;

// The module reads nothing of the reward it is given, so the stand-in's reward holds nothing.
public class Reward {
    Reward() {
    }
}

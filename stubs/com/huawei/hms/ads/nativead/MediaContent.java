// Stand-in for the HMS Ads SDK's native ads (com.huawei.hms.ads.nativead): the ad's media, which the stand-in
// ads do not have (no image, no video).
package com.huawei.hms.ads.nativead;

public class MediaContent {
}

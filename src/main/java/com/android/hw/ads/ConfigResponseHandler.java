/*
 * Applies a JSON configuration text to a shared AdController, then acts on the parsed values.
 * onText reads the fields in order, storing most of them through AdController setters and
 * collecting the rest in locals. Afterwards it overrides the static ad position ids in Constans,
 * configures HwAds, notifies the LoadConfigCallback, and starts optional follow-ups: login, an
 * owned-purchases query, a config reload, a personalization setting, a reward video and a scale
 * update. Empty text or any Throwable leads to one failure path, and the callbackHandled flag
 * stops that path from reporting failure after success was already reported.
 */
package com.android.hw.ads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.android.huawei.Constans;
import com.android.huawei.LoadConfigCallback;
import com.huawei.hms.ads.HwAds;
import com.huawei.hms.ads.RequestOptions;
import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;

import org.json.JSONObject;

/**
 * 在线参数回调
 */
public final class ConfigResponseHandler implements TextCallback {

    /**
     * Receives every parsed setting, and its getters supply the fallback for most keys, so it must
     * be ready before onText runs.
     */
    public final AdController adController;

    /**
     * Used for the channel, orientation, install time and service binding; when it is an Activity
     * it is also used for the purchase query and the reward video.
     */
    public final Context context;

    /**
     * May be null; each use of it below sits inside a null check.
     */
    public final LoadConfigCallback callback;

    /**
     * Only stores the three references; nothing is validated or started until onText is called.
     */
    public ConfigResponseHandler(AdController adController, Context context, LoadConfigCallback callback) {
        this.adController = adController;
        this.context = context;
        this.callback = callback;
    }

    /**
     * Runs the whole parse-and-apply sequence synchronously on the calling thread; all side
     * effects on adController and static state happen here.
     */
    @Override
    public final void onText(String scriptContent) {
        // The four credentials start as empty strings, so the failure path and the "withheld"
        // success branch both pass empty values whatever was parsed.
        String appId = "";
        String appToken = "";
        String cFlag = "";
        String ccFlag = "";
        // 成功回调已执行时，出错后不再回调失败
        boolean callbackHandled = false;
        // Everything, including the explicit throw for empty input, is inside one try, so a
        // failure at any step moves straight to the catch with whatever state was already written.
        try {
            // TextUtils.isEmpty is true for both null and "", and either case takes the throwing
            // else-branch instead of being parsed.
            if (!TextUtils.isEmpty(scriptContent)) {
                // The JSONObject constructor throws JSONException on malformed text, which the
                // Throwable catch handles like any other failure.
                JSONObject jsonObject = new JSONObject(scriptContent);
                // configInt is read first but only applied near the end, and only when positive; a
                // missing key gives 0, which leaves opt254 unchanged.
                int configInt = jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}));
                // Common pattern: optInt with the paired getter's value as fallback. If the key is
                // absent or not numeric, the setter receives that getter value, e.g. a getter
                // returning 5 passes 5 to the setter.
                AdController.setOpt1(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt2(adController)));
                // optString without a fallback yields "" for a missing key; these values reach the
                // callback only in the success branch where creatives and time limits allow it.
                appId = jsonObject.optString(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}));
                appToken = jsonObject.optString(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}));
                cFlag = jsonObject.optString(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}));
                ccFlag = jsonObject.optString(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}));
                // Booleans arrive as ints and are true only for exactly 1; here the fallback is 0,
                // so a missing key yields false whatever the current value is.
                AdController.setOpt3(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), 0) == 1);
                jsonObject.optString(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}));
                AdController.setOpt4(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt5(adController)));
                AdController.setOpt6(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt7(adController)));
                // Flags with a boolean fallback are turned into 1 or 0 first. With a current true
                // and no key the result stays true; a stored 0 or 2 gives false.
                AdController.setOpt8(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt9(adController) ? 1 : 0) == 1);
                jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), 0);
                AdController.setOpt10(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt11(adController)));
                AdController.setOpt12(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt13(adController)));
                AdController.setOpt14(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt15(adController)));
                AdController.setOpt16(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt17(adController) ? 1 : 0) == 1);
                // These flags are written straight into public fields instead of through setters,
                // using the same 1-means-true encoding with the field itself as fallback.
                adController.opt18 = jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), adController.opt18 ? 1 : 0) == 1;
                adController.opt19 = jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), adController.opt19 ? 1 : 0) == 1;
                // String settings use optString with the current getter value as default, so a
                // missing key passes the existing string back.
                AdController.setOpt20(adController, jsonObject.optString(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt21(adController)));
                AdController.setOpt22(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt23(adController) ? 1 : 0) == 1);
                AdController.setOpt24(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt25(adController) ? 1 : 0) == 1);
                // Only kept here; it is parsed by the getOpt250 object after all scalar fields
                // have been read.
                String firstList = jsonObject.optString(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}));
                AdController.setOpt26(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt27(adController)));
                AdController.setOpt28(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt29(adController)));
                adController.opt30 = jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), adController.opt30 ? 1 : 0) == 1;
                adController.opt30 = jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), adController.opt30 ? 1 : 0) == 1;
                AdController.setOpt31(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt32(adController) ? 1 : 0) == 1);
                AdController.setOpt33(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt34(adController) ? 1 : 0) == 1);
                // Unlike the neighbouring keys, these two default to -1 instead of the current
                // value, so a config without them resets both to -1.
                AdController.setOpt35(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), -1));
                AdController.setOpt36(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), -1));
                AdController.setOpt37(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt38(adController)));
                AdController.setOpt39(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt40(adController)));
                AdController.setOpt41(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt42(adController)));
                AdController.setOpt43(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt44(adController)));
                AdController.setOpt45(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt46(adController)));
                // Both lists default to "" and are parsed only after the handler config step
                // further down.
                String thirdList = jsonObject.optString(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), "");
                String fourthList = jsonObject.optString(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), "");
                AdController.setOpt47(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt48(adController) ? 1 : 0) == 1);
                AdController.setOpt49(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt50(adController) ? 1 : 0) == 1);
                AdController.setOpt51(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt52(adController)));
                AdController.setOpt53(adController, jsonObject.optString(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt54(adController)));
                AdController.setOpt55(adController, jsonObject.optString(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt56(adController)));
                AdController.setOpt57(adController, jsonObject.optString(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt58(adController)));
                AdController.setOpt59(adController, jsonObject.optString(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt60(adController)));
                AdController.setOpt61(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt62(adController)));
                AdController.setOpt63(adController, jsonObject.optString(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt64(adController)));
                AdController.setOpt65(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt66(adController) ? 1 : 0) == 1);
                AdController.setOpt67(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt68(adController) ? 1 : 0) == 1);
                AdController.setOpt69(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt70(adController) ? 1 : 0) == 1);
                // Only a positive timeout replaces the static AdConfig.adTimeout; 0, a negative
                // value or a missing key keep the existing process-wide value.
                int tempAdTimeOut = jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), 0);
                if (tempAdTimeOut > 0) {
                    AdConfig.adTimeout = tempAdTimeOut;
                }
                AdController.setOpt71(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt72(adController) ? 1 : 0) == 1);
                AdController.setOpt73(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt74(adController)));
                AdController.setOpt75(adController, jsonObject.optString(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt76(adController)));
                AdController.setOpt77(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt78(adController)));
                AdController.setOpt79(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt80(adController)));
                AdController.setOpt81(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt82(adController) ? 1 : 0) == 1);
                // Plain int field written directly, with getOpt84 as fallback instead of a getter
                // for opt83 itself.
                adController.opt83 = jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt84(adController));
                AdController.setOpt85(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt86(adController)));
                AdController.setOpt87(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt88(adController)));
                AdController.setOpt89(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt90(adController) ? 1 : 0) == 1);
                AdController.setOpt91(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt92(adController) ? 1 : 0) == 1);
                AdController.setOpt93(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt94(adController) ? 1 : 0) == 1);
                // The fallback comes from adController.adFlagD, the same field that later gates
                // the owned-purchases query.
                AdController.setOpt95(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), adController.adFlagD ? 1 : 0) == 1);
                // Both the key and the default string come from XorDecoder here, so a missing key
                // still yields a non-empty-looking fixed value instead of "".
                AdController.setOpt96(adController, jsonObject.optString(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), XorDecoder.xorDecrypt(new byte[]{}, new byte[]{})));
                AdController.setOpt97(adController, jsonObject.optString(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), ""));
                // Only 1 or 2 turn on install notifications later; 0 is the default and disables
                // them.
                int activateStyle = jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), 0);
                String localConfig = jsonObject.optString(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), "");
                // Unlike the other list strings, this one is handed to the IdListConfig singleton
                // at once, so it is already parsed even if a later key fails.
                IdListConfig.getInstance().parse(localConfig);
                // The default depends on orientation: in portrait the fallback is 1, so a missing
                // key means true; in landscape it means false.
                boolean canBindMi = jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), !ActivityUtils.isLandscape(this.context) ? 1 : 0) == 1;
                AdController.setOpt98(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt99(adController)));
                AdController.setOpt100(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt101(adController)));
                AdController.setOpt102(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt103(adController) ? 1 : 0) == 1);
                AdController.setOpt104(adController, jsonObject.optString(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt105(adController)));
                AdController.setOpt106(adController, jsonObject.optString(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt107(adController)));
                AdController.setOpt108(adController, jsonObject.optString(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt109(adController)));
                AdController.setOpt110(adController, jsonObject.optString(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt111(adController)));
                AdController.setOpt112(adController, jsonObject.optString(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt113(adController)));
                AdController.setOpt114(adController, jsonObject.optString(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt115(adController)));
                AdController.setOpt116(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt117(adController)));
                AdController.setOpt118(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt119(adController)));
                AdController.setOpt120(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt121(adController)));
                AdController.setOpt122(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt123(adController)));
                // secondList is parsed with the first list; handlerConfig is applied only when
                // adController is enabled and the string is non-empty.
                String secondList = jsonObject.optString(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), "");
                String handlerConfig = jsonObject.optString(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), "");
                AdController.setOpt124(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt125(adController) ? 1 : 0) == 1);
                AdController.setOpt126(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt127(adController) ? 1 : 0) == 1);
                AdController.setOpt128(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt129(adController)));
                AdController.setOpt130(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt131(adController)));
                AdController.setOpt132(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt133(adController)));
                // Read as a double; a non-numeric value falls back to the getOpt135 value.
                AdController.setOpt134(adController, jsonObject.optDouble(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt135(adController)));
                // Defaults to 0 and is passed to ScaleConfig.updateScale as the last step before
                // afterConfigParsed.
                int scale = jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), 0);
                // Fallback reads the public field opt137 directly rather than a getter.
                AdController.setOpt136(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), adController.opt137 ? 1 : 0) == 1);
                // Parsed by the ExtraIdConfig singleton after the list parses; defaults to "".
                String extraConfig = jsonObject.optString(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), "");
                AdController.setOpt138(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt139(adController)));
                AdController.setOpt140(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt141(adController) ? 1 : 0) == 1);
                AdController.setOpt142(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt143(adController) ? 1 : 0) == 1);
                AdController.setOpt144(adController, jsonObject.optString(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt145(adController)));
                AdController.setOpt146(adController, jsonObject.optString(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt147(adController)));
                AdController.setOpt148(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt149(adController) ? 1 : 0) == 1);
                AdController.setOpt150(adController, jsonObject.optString(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt151(adController)));
                AdController.setOpt152(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt153(adController)));
                AdController.setOpt154(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt155(adController)));
                AdController.setOpt156(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt157(adController)));
                AdController.setOpt158(adController, jsonObject.optString(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt159(adController)));
                AdController.setOpt160(adController, jsonObject.optString(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt161(adController)));
                AdController.setOpt162(adController, jsonObject.optString(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt163(adController)));
                AdController.setOpt164(adController, jsonObject.optString(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt165(adController)));
                AdController.setOpt166(adController, jsonObject.optString(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt167(adController)));
                AdController.setOpt168(adController, jsonObject.optString(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt169(adController)));
                AdController.setOpt170(adController, jsonObject.optString(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt171(adController)));
                // True only for 1; when true and adController is enabled, a ConfigLoader is queued
                // at the end of the success path.
                boolean postLoader = jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), 0) == 1;
                AdController.setOpt172(adController, jsonObject.optString(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt173(adController)));
                AdController.setOpt174(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt175(adController) ? 1 : 0) == 1);
                AdController.setOpt176(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt177(adController)));
                AdController.setOpt178(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt179(adController) ? 1 : 0) == 1);
                AdController.setOpt180(adController, jsonObject.optString(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt181(adController)));
                AdController.setOpt182(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt183(adController)));
                AdController.setOpt184(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt185(adController)));
                AdController.setOpt186(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt187(adController)));
                AdController.setOpt188(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt189(adController)));
                AdController.setOpt190(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt191(adController) ? 1 : 0) == 1);
                AdController.setOpt192(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt193(adController) ? 1 : 0) == 1);
                AdController.setOpt194(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt195(adController) ? 1 : 0) == 1);
                AdController.setOpt196(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt197(adController)));
                AdController.setOpt198(adController, jsonObject.optString(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt199(adController)));
                AdController.setOpt200(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt201(adController)));
                AdController.setOpt202(adController, jsonObject.optString(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt203(adController)));
                AdController.setOpt204(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt205(adController)));
                AdController.setOpt206(adController, jsonObject.optString(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt207(adController)));
                AdController.setOpt208(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt209(adController)));
                AdController.setOpt210(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt211(adController) ? 1 : 0) == 1);
                AdController.setOpt212(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt213(adController) ? 1 : 0) == 1);
                AdController.setOpt214(adController, jsonObject.optString(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt215(adController)));
                AdController.setOpt216(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt217(adController) ? 1 : 0) == 1);
                AdController.setOpt218(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt219(adController)));
                AdController.setOpt220(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt221(adController)));
                AdController.setOpt222(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt223(adController)));
                AdController.setOpt224(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt225(adController)));
                AdController.setOpt226(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt227(adController)));
                AdController.setOpt228(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt229(adController)));
                AdController.setOpt230(adController, jsonObject.optString(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt231(adController)));
                AdController.setOpt232(adController, jsonObject.optString(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt233(adController)));
                AdController.setOpt234(adController, jsonObject.optString(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt235(adController)));
                // Integer.MAX_VALUE marks "key absent"; any other value, including 0, is later
                // applied as the non-personalized ad setting.
                int oaidStatus = jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), Integer.MAX_VALUE);
                AdController.setOpt236(adController, jsonObject.optString(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt237(adController)));
                // Defaults to -1, which disables the install-time check; only a positive value is
                // compared against the install time.
                long timeLimit = jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), -1);
                AdController.setOpt238(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt239(adController)));
                // True only for 1; when true, a reward video is requested on the current activity
                // near the end.
                boolean pushAd = jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), 0) == 1;
                AdController.setOpt240(adController, jsonObject.optString(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt241(adController)));
                AdController.setOpt242(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt243(adController) ? 1 : 0) == 1);
                AdController.setOpt244(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt245(adController)));
                AdController.setOpt246(adController, jsonObject.optString(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt247(adController)));
                AdController.setOpt248(adController, jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), AdController.getOpt249(adController) ? 1 : 0) == 1);
                // Defaults to 1, and 1 always triggers loginHw, so a config without this key still
                // requests login when a callback exists.
                int loginType = jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), 1);
                // 替换广告位ID
                if (jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), 0) == 1) {
                    // Channel 1 selects the first id set; every other channel value selects the
                    // second.
                    if (1 == ChannelUtils.getChannel(this.context)) {
                        Constans.SPLASH_POSITION_ID = XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
                        Constans.DEFAULT_BANNER_POSITION_ID = XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
                        Constans.DEFAULT_INTERSTIAL_POSITION_ID = XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
                        Constans.SUPPLY_BANNER_POSITION_ID = XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
                        Constans.SUPPLY_INTERSTIAL_POSITION_ID = XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
                        Constans.DEFAULT_RewardVideo_POSITION_ID = XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
                    } else {
                        Constans.SPLASH_POSITION_ID = XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
                        Constans.DEFAULT_BANNER_POSITION_ID = XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
                        Constans.DEFAULT_INTERSTIAL_POSITION_ID = XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
                        Constans.SUPPLY_BANNER_POSITION_ID = XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
                        Constans.SUPPLY_INTERSTIAL_POSITION_ID = XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
                        Constans.DEFAULT_RewardVideo_POSITION_ID = XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
                    }
                }
                // Applied after all other fields so that only a positive value overrides opt254;
                // e.g. 30 sets it, 0 or -2 leave it as it was.
                if (configInt > 0) {
                    adController.opt254 = configInt;
                }
                // Both list parses run after all scalar settings are stored; an empty string is
                // passed through as-is when the key was missing.
                AdController.getOpt250(adController).parse(firstList);
                AdController.getOpt251(adController).parse(secondList);
                ExtraIdConfig.getInstance().parse(extraConfig);
                // Example: activateStyle 0 or 3 only disables install notifications; 2 sets style
                // 2 and then enables them.
                if (1 != activateStyle && 2 != activateStyle) {
                    HwAds.setAppInstalledNotify(false);
                } else {
                    HwAds.setAppActivateStyle(activateStyle);
                    HwAds.setAppInstalledNotify(true);
                }
                // The binder is created only while bindHelper is null, so repeated configs do not
                // bind again; the application context keeps the binding from holding the Activity.
                if (canBindMi) {
                    if (adController.bindHelper == null) {
                        (adController.bindHelper = new SplashServiceBinder(this.context.getApplicationContext())).bindSplashService();
                    }
                }
                // isEnabled is checked here, after all setters have run, so it reflects the values
                // from this config.
                if (adController.isEnabled() && !TextUtils.isEmpty(handlerConfig)) {
                    StringConfigHandler.apply(handlerConfig);
                }
                // These two lists are parsed after the handler config was applied, unlike the
                // first two lists.
                AdController.getOpt252(adController).parse(thirdList);
                AdController.getOpt253(adController).parse(fourthList);
                // Defaults to 1, meaning true, and true withholds the credentials below.
                boolean playCreative = jsonObject.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), 1) == 1;
                // Success is reported only when a callback exists; the credentials are passed only
                // if creatives are off and the install-time limit does not apply.
                if (this.callback != null) {
                    boolean timeLimited = false;
                    // Example: timeLimit 1000 and installTime 900 gives timeLimited true; an
                    // installTime of 0 is treated as unknown and never limits.
                    if (timeLimit > 0L) {
                        long installTime = AdController.getInstallTime(this.context);
                        timeLimited = installTime != 0L && installTime < timeLimit;
                    }
                    // Both the success and the withheld branch report success (true); the second
                    // argument tells the callback whether the credentials are real or empty.
                    if (!playCreative && !timeLimited) {
                        this.callback.callback(true, true, appId, appToken, cFlag, ccFlag);
                    } else {
                        this.callback.callback(true, false, "", "", "", "");
                    }
                    // Set only after the callback returns; if the callback itself throws, the flag
                    // stays false and the catch reports failure as well.
                    callbackHandled = true;
                }
                // loginType 1 always triggers login; other values depend on
                // AdController.isLoginType.
                if (1 == loginType || AdController.isLoginType(loginType)) {
                    if (this.callback != null) {
                        this.callback.loginHw();
                    }
                }
                // Runs only when adFlagD is set and a purchase request id exists; the id is given
                // to the shared AdHolder.instance before any query.
                if (this.adController.adFlagD && !TextUtils.isEmpty(this.adController.purchaseRequestId)) {
                    String purchaseKey = SplashState.KEY;
                    SplashState purchaseManager = AdHolder.instance;
                    purchaseManager.setProductId(this.adController.purchaseRequestId);
                    // The IAP client is created from an Activity here, so a non-Activity context
                    // skips the query even though the product id was already set.
                    if (this.context instanceof Activity) {
                        Activity activity = (Activity) this.context;
                        // Queries only when the manager is not loaded and has a non-empty state
                        // name; both listeners get the same activity, manager and a true flag.
                        if (!purchaseManager.loaded && !TextUtils.isEmpty(purchaseManager.getStateName())) {
                            OwnedPurchasesReq req = new OwnedPurchasesReq();
                            // In the Huawei IAP API, price type 1 selects non-consumable products,
                            // so only those purchases are returned.
                            req.setPriceType(1);
                            Iap.getIapClient(activity).obtainOwnedPurchases(req)
                                    .addOnSuccessListener(new IapQuerySuccessListener(activity, purchaseManager, true))
                                    .addOnFailureListener(new OwnedPurchasesFailureListener(activity, purchaseManager, true));
                        }
                    }
                }
                // A 0 ms postDelayed queues the ConfigLoader behind the current message, so it
                // runs after onText returns instead of inside it; its third argument is null.
                if (adController.isEnabled() && postLoader) {
                    adController.handler.postDelayed(new ConfigLoader(adController, this.context, null), 0L);
                }
                // Starting from the current RequestOptions via toBuilder keeps their other
                // settings and changes only the non-personalized value.
                if (Integer.MAX_VALUE != oaidStatus) {
                    RequestOptions requestOptions = HwAds.getRequestOptions();
                    if (null == requestOptions) {
                        requestOptions = new RequestOptions();
                    } else {
                        requestOptions = HwAds.getRequestOptions();
                    }
                    HwAds.setRequestOptions(requestOptions.toBuilder().setNonPersonalizedAd(oaidStatus).build());
                }
                // Prefers the stored context when it is an Activity, otherwise asks ActivityUtils
                // for the current one; with no activity the reward video is skipped.
                if (pushAd) {
                    Activity activity;
                    if (this.context instanceof Activity) {
                        activity = (Activity) this.context;
                    } else {
                        activity = ActivityUtils.getCurrentActivity();
                    }
                    if (null != activity) {
                        this.adController.showSpleRewardVideo(activity, true, null);
                    }
                }
                // Runs even when scale is 0, the value used for a missing key.
                ScaleConfig.updateScale(this.context, scale);
                // Last step of the success path; an exception anywhere earlier skips it and goes
                // to the error hooks instead.
                AdController.afterConfigParsed(adController);
            } else {
                // Empty input is made an exception so that it shares the catch path, including the
                // error hooks, the failure callback and the report.
                throw new Exception(XorDecoder.xorDecrypt(new byte[]{27, 81, -55, -92, 31, -32, -117, 31, 71}, new byte[]{-3, -60, 121, 66, -110, 78, 108, -74}));
            }
        } catch (Throwable e) {
            // Both error hooks run on every failure, even when success was already delivered and
            // only a later step threw.
            AdController.onConfigError(adController);
            AdController.afterConfigError(adController);
            // The failure callback and loginHw are skipped once a success callback returned, so a
            // caller never sees both success and failure.
            if (!callbackHandled) {
                LoadConfigCallback loginCallback = this.callback;
                if (null != loginCallback) {
                    loginCallback.callback(false, false, "", "", "", "");
                    this.callback.loginHw();
                }
            }
            // Every failure is reported with code 3 and the exception message, which can be null,
            // e.g. for a NullPointerException without a message.
            adController.reportEvent(this.context, "", "", "", XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), "", 3, e.getMessage());
        }
    }
}

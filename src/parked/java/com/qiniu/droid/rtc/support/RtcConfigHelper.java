/*
 * Holds device-specific media settings: model lists compiled into the class, plus an audio sample
 * rate, a MediaCodec alignment and a soft AEC flag. Those three values are cached in private
 * SharedPreferences and refreshed from a server config endpoint. The process-wide singleton is set
 * up once with init2, which loads the cached values. fetchConfigIfStale then starts a worker
 * thread that sends an HTTP GET, parses the JSON reply, and writes the values to memory and
 * preferences. The fetching flag keeps a second fetch from starting while one runs.
 */
package com.qiniu.droid.rtc.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.qiniu.droid.rtc.engine.RtcEndpoint;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RtcConfigHelper {

    /**
     * Matched with List.contains, so entries must equal the model string exactly, including case
     * and spacing.
     */
    public static final List<String> blacklistedModels = Arrays.asList(
            "MI 8",
            "MI 5s",
            "MI 5s Plus",
            "Nexus 6P",
            "OE106",
            "OPPO R9s",
            "vivo X7",
            "BAH-W09",
            "oi118 V18 Pro",
            "vivo X9s Plus",
            "MI 5X",
            "LLD-AL00",
            "PCRM00",
            "S3",
            "MI CC 9 Meitu Edition",
            "OPPO R9s Plus",
            "HWI-AL00",
            "vivo X21i A",
            "vivo x9puls",
            "SM-G9750",
            "SHT-W09",
            "MI NOTE PRO",
            "vivo X20A",
            "BND-AL10",
            "V1913A",
            "MI PAD 4 PLUS",
            "MI PAD 4",
            "vivo X7Plus",
            "ANE-AL00",
            "vivoY7s",
            "LYA-AL00",
            "V1818CA",
            "Mi Note 3",
            "LLD-AL10",
            "V1901A",
            "vivo X6S A"

    );
    public static final List<String> softAecModels = Arrays.asList(
            "V1913A",
            "ANE-AL00"

    );
    public static final Map<String, Integer> alignmentByModel = new HashMap<String, Integer>() {{
            put("SCH-I959", 16);
            put("DUK-AL20", 32);
            put("STF-AL00", 32);
    }};


    private static String tag = "RTCConfigHelper";
    private static String prefsName = "com.qiniu.droid.rtc.config";
    private static String audioSampleRateKey = "audioSampleRate";
    private static String resolutionAlignmentKey = "resolutionAlignmentForMediaCodec";
    private static String softAecKey = "webrtcSoftAec";
    private static RtcConfigHelper instance = null;
    private Context appContext;
    private SharedPreferences prefs;
    /**
     * Volatile because the worker thread clears it without holding the lock that
     * fetchConfigIfStale uses.
     */
    private volatile boolean fetching = false;
    private boolean initialized = false;
    private long lastFetchTime;

    //configs
    private int audioSampleRate;
    private int resolutionAlignment;
    private boolean softAecEnabled;
    private String modelOverride;

    public static synchronized RtcConfigHelper getInstance() {
        if (instance == null) {
            instance = new RtcConfigHelper();
        }
        return instance;
    }

    /**
     * Only the first call takes effect; later calls return at once, even with another context. The
     * application context is kept so that the singleton does not hold a shorter-lived context.
     */
    public void init2(Context context) {
        if (initialized) {
            return;
        }
        initialized = true;
        Logger2.debug(tag, "init()");
        this.appContext = context.getApplicationContext();
        prefs = appContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        loadSettings();
    }

    private void loadSettings() {
        // Missing keys give -1 for the numbers and false for soft AEC, the same defaults
        // fetchConfig uses when the reply lacks a key.
        audioSampleRate = prefs.getInt(audioSampleRateKey, -1);
        resolutionAlignment = prefs.getInt(resolutionAlignmentKey, -1);
        softAecEnabled = prefs.getBoolean(softAecKey, false);
    }

    private void saveSettings() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(audioSampleRateKey, audioSampleRate);
        editor.putInt(resolutionAlignmentKey, resolutionAlignment);
        editor.putBoolean(softAecKey, softAecEnabled);
        // apply writes to disk asynchronously; the in-memory fields are already current.
        editor.apply();
    }

    public synchronized void fetchConfigIfStale() {
        if (fetching) {
            return;
        }
        // lastFetchTime changes only after a reply parses, so a failed fetch is retried on the
        // next call, while after a success the next fetch waits more than 5000 ms. The flag is set
        // before the thread starts, so a call arriving in between returns early.
        if (lastFetchTime == 0 || System.currentTimeMillis() - lastFetchTime > 5000) {
            setFetching(true);
            new Thread(new FetchConfigTask()).start();
        }
    }

    public boolean isBlacklistedModel() {
        // A cached sample rate of 16000 also counts as blacklisted, even for a model that is not
        // in the list.
        return blacklistedModels.contains(getModel()) || is16kSampleRate();
    }

    public boolean is16kSampleRate() {
        return audioSampleRate == 16000;
    }

    public boolean isSoftAecEnabled() {
        return softAecModels.contains(getModel()) || softAecEnabled;
    }

    public int getResolutionAlignment() {
        // The answer depends only on the manufacturer: 32 for Huawei, 16 for every other device.
        if (DeviceUtils2.isHuawei()) {
            Logger2.info(tag, "Resolution Alignment : " + 32);
            return 32;
        }

        return 16;
    }

    private void setFetching(boolean fetching) {
        this.fetching = fetching;
    }

    private String getModel() {
        // A null or empty override falls back to Build.MODEL.
        return TextUtils.isEmpty(modelOverride) ? Build.MODEL : modelOverride;
    }

    private void fetchConfig() {
        Logger2.debug(tag, "fetchRtcConfigToken()");
        // Without init2 there is no context, so the fetch does nothing and lastFetchTime stays 0.
        if (appContext == null) {
            return;
        }
        String fetchUrl = RtcEndpoint.resolveBaseUrl(appContext) + "/v3/config/android";
        String url = Uri.parse(fetchUrl).buildUpon()
                .appendQueryParameter("osVersion", Build.VERSION.RELEASE)
                .appendQueryParameter("brand", Build.BRAND)
                .appendQueryParameter("model", getModel())
                .appendQueryParameter("sdkVersion", "3.1.3")
                .appendQueryParameter("packageName", DeviceUtils2.getPackageName(appContext))
                .build().toString();

        if (!TextUtils.isEmpty(modelOverride)) {
            Logger2.debug(tag, "fetchRtcConfigToken, " + url);
        }
        HttpRequest httpRequest = new HttpRequest("GET", url, null);
        String body = httpRequest.execute(false);
        // A null body means the request failed, and the cached values stay as they were.
        if (body == null) {
            Logger2.warn(tag, "fetchRtcConfigToken error, " + httpRequest.getErrorMessage());
            return;
        }
        Logger2.debug(tag, "fetchRtcConfigToken success, " + body);
        try {
            // Only the JSONObject constructor can throw here, because the opt calls fall back to
            // defaults. Malformed JSON therefore leaves every value untouched. A valid reply
            // replaces all three values, and any key it lacks resets that value to its default.
            JSONObject json = new JSONObject(body);
            audioSampleRate = json.optInt("audioSampleRate", -1);
            resolutionAlignment = json.optInt("resolutionAlignmentForMediaCodec", -1);
            softAecEnabled = json.optBoolean("enableSoftAec", false);
            lastFetchTime = System.currentTimeMillis();
            saveSettings();
        } catch (JSONException e) {
            Logger2.warn(tag, "fetchRtcConfigToken error, " + e.getMessage());
        }

    }

    /**
     * Keeps fetching marked while fetchConfig runs on this thread and clears it afterwards.
     */
    private static class FetchConfigTask implements Runnable {

        @Override
        public void run() {
            getInstance().setFetching(true);
            getInstance().fetchConfig();
            // This line runs after both early returns and after a completed fetch, so the next
            // fetchConfigIfStale call can start another fetch.
            getInstance().setFetching(false);
        }
    }
}

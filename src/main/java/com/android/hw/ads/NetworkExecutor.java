/*
 * Runs the module's HTTP traffic on a shared cached thread pool and returns answers to the main
 * thread through mainHandler. requestConfigAsync wraps a ReportRequest, which calls post on a
 * worker thread. fetchConfigWithRetry builds a three-field JSON body from the unit, slot and
 * package name and posts it to AdController.configUrl up to MAX_TRIES times. post sends a UTF-8
 * JSON body with 10-second connect and read limits and returns the whole answer as text. Any
 * non-200 status is an exception. For HTTPS it installs a TLS context built on StrictTrustManager
 * and DefaultHostnameVerifier.
 */
package com.android.hw.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import org.json.JSONObject;

/**
 * 网络请求：在线参数、广告应答与事件上报
 */
public final class NetworkExecutor {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Creates threads on demand and reuses idle ones, so many reports at once each get a thread.
     */
    public static final ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Applied separately to connecting and to each read, so one call can last well over 10
     * seconds.
     */
    public static final int TIMEOUT_MILLIS = 10000;
    public static final int MAX_TRIES = 3;

    public static void execute(Runnable task) {
        executor.execute(task);
    }

    /** POSTs the payload on a worker thread; the answer (or "" on failure) goes to the callback on the main thread. */
    public static void requestConfigAsync(Context context, String url, String payload, TextCallback callback,
                                          boolean silent) {
        executor.execute(new ReportRequest(context, url, payload, callback, silent));
    }

    /** The server's ad answer for a unit, asked up to MAX_TRIES times; throws when no answer comes. */
    public static String fetchConfigWithRetry(Context context, String adId, String slotId) throws Exception {
        JSONObject json = new JSONObject();
        json.put(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), adId);
        json.put(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), slotId);
        json.put(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), context.getPackageName());
        // Thrown when every try returned an empty body, since an empty answer is a failed try that
        // stores no exception.
        Exception last = new Exception("no answer");
        // Example: a try that throws, then two empty answers, ends by throwing the first try's
        // exception.
        for (int i = 0; i < MAX_TRIES; i++) {
            try {
                String body = post(AdController.configUrl, json.toString());
                if (!TextUtils.isEmpty(body)) {
                    return body;
                }
            } catch (Exception e) {
                last = e;
            }
        }
        throw last;
    }

    public static String post(String url, String payload) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection instanceof HttpsURLConnection) {
                SSLContext sslContext = SSLContext.getInstance("TLS");
                sslContext.init(null, new TrustManager[]{new StrictTrustManager()}, null);
                ((HttpsURLConnection) connection).setSSLSocketFactory(sslContext.getSocketFactory());
                ((HttpsURLConnection) connection).setHostnameVerifier(new DefaultHostnameVerifier());
            }
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            // A null payload is sent as an empty body.
            byte[] data = (payload == null ? "" : payload).getBytes(StandardCharsets.UTF_8);
            OutputStream out = connection.getOutputStream();
            out.write(data);
            out.close();
            // Any status other than 200, 204 included, becomes an exception that callers count as
            // a failure.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new Exception("HTTP " + connection.getResponseCode());
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int n;
            while ((n = in.read(chunk)) != -1) {
                buffer.write(chunk, 0, n);
            }
            in.close();
            // The buffer is decoded in one piece, so a multi-byte UTF-8 character split across two
            // 4096-byte chunks still decodes correctly.
            return buffer.toString("UTF-8");
        } finally {
            // Runs on success and on every exception, so each call releases its connection.
            connection.disconnect();
        }
    }
}

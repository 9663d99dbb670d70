/*
 * Queues one analytics event per run in its group's list inside manager.groupQueues. The list is
 * created on first use. The event is a six-field JSON object holding the event name, app id,
 * group, unit, extra text and the constant 1. When the group's list reaches batchSize and the app
 * id is set, AdController.flushReports sends the stored reports.
 */
package com.android.hw.ads;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class ReportTask implements Runnable {
    public final AdController manager;
    public final int groupId;
    public final String eventName;
    public final String appId;
    public final String adUnit;
    public final String extra;
    public final int batchSize;
    public final Context appContext;

    public ReportTask(AdController manager, int groupId, String eventName, String appId, String adUnit, String extra, int batchSize, Context appContext) {
        this.manager = manager;
        this.groupId = groupId;
        this.eventName = eventName;
        this.appId = appId;
        this.adUnit = adUnit;
        this.extra = extra;
        this.batchSize = batchSize;
        this.appContext = appContext;
    }

    @Override
    public final void run() {
        try {
            // Locks the shared map so concurrent tasks do not create two lists for one group or
            // add while another task is flushing.
            synchronized (manager.groupQueues) {
                List<JSONObject> queue = manager.groupQueues.get(groupId);
                if (queue == null) {
                    queue = new ArrayList<>();
                    manager.groupQueues.put(groupId, queue);
                }
                JSONObject core = new JSONObject();
                core.put(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), eventName);
                core.put(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), appId);
                core.put(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), groupId);
                core.put(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), adUnit);
                core.put(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), extra);
                core.put(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), 1);
                queue.add(core);
                // Flush once the batch for this group is full
                if (queue.size() >= batchSize) {
                    // With an empty app id nothing is flushed and the list keeps growing; each
                    // later event in the group checks again. A batchSize of 0 or less flushes on
                    // every event.
                    if (!TextUtils.isEmpty(appId)) {
                        AdController.flushReports(manager, appContext);
                    }
                }
            }
        } catch (Throwable t) {
        }
    }
}

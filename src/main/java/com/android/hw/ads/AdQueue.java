/*
 * Holds every placement's ad list, parsed from config JSON, in one static map that all queues
 * share and that is locked on each access. Each queue copies one placement's list into AdRequest
 * objects and hands them out round-robin. parse must have stored a placement before loadConfig can
 * find it. After loadConfig, removeTypes and getRequests filter or read the copy, and rotate
 * advances a counter kept per placement.
 */
package com.android.hw.ads;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

// The ad list of a placement from the online config, handed out in turn (rotate).
// The lists of all placements are kept once for every queue; a queue holds one placement's list and its turn.
public final class AdQueue {
    /**
     * Shared by every AdQueue instance; parse and loadConfig both synchronize on this map.
     */
    public static final HashMap<String, JSONArray> configs = new HashMap<>();

    public final ArrayList<AdRequest> requests = new ArrayList<>();
    public final HashMap<String, Integer> positions = new HashMap<>();
    public String configId;

    // Config text: {"<placement id>": [[adUnitId, adType, attempts, loaded, startTime, reported], ...], ...}
    public final void parse(String text) {
        // Malformed JSON throws in the JSONObject constructor before any put, so the map stays as
        // it was; errors are swallowed.
        try {
            if (TextUtils.isEmpty(text)) {
                return;
            }
            JSONObject json = new JSONObject(text);
            synchronized (configs) {
                Iterator<String> keys = json.keys();
                while (keys.hasNext()) {
                    String id = keys.next();
                    JSONArray list = json.optJSONArray(id);
                    if (list != null) {
                        // Merges rather than replaces: a placement in the new text overwrites its
                        // old list, others stay, and non-array values are skipped.
                        configs.put(id, list);
                    }
                }
            }
        } catch (Throwable ignored) {
        }
    }

    // Takes the placement's list afresh; each placement keeps its own turn
    public final void loadConfig(String id) {
        JSONArray list;
        synchronized (configs) {
            list = configs.get(id);
        }
        // The list is cleared and configId set even for an unknown id, leaving an empty queue
        // whose rotate returns null.
        this.requests.clear();
        this.configId = id;
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.length(); i++) {
            JSONArray entry = list.optJSONArray(i);
            if (entry == null) {
                continue;
            }
            AdRequest request = new AdRequest();
            // Missing fields default to "" or 0, and reported is true only when field 5 is exactly
            // 1.
            request.adUnitId = entry.optString(0);
            request.adType = entry.optInt(1);
            request.attempts = entry.optInt(2);
            request.loaded = entry.optInt(3);
            request.startTime = entry.optInt(4);
            request.reported = entry.optInt(5) == 1;
            this.requests.add(request);
        }
    }

    public final ArrayList<AdRequest> getRequests(boolean allowReported) {
        ArrayList<AdRequest> result = new ArrayList<>();
        for (AdRequest request : this.requests) {
            // With allowReported true every entry is returned; the result is a new list, so
            // changing it leaves the queue alone.
            if (!request.reported || allowReported) {
                result.add(request);
            }
        }
        return result;
    }

    public final void removeTypes(int... types) {
        // Removal goes through the iterator so the list can shrink during the walk; an empty types
        // array removes nothing.
        Iterator<AdRequest> it = this.requests.iterator();
        while (it.hasNext()) {
            int adType = it.next().adType;
            for (int type : types) {
                if (adType == type) {
                    it.remove();
                    break;
                }
            }
        }
    }

    public final AdRequest rotate() {
        if (this.requests.isEmpty()) {
            return null;
        }
        // The turn is keyed by configId, so it survives loading another placement and coming back.
        // Example: 3 entries and a stored turn of 4 return index 4 % 3 = 1 and store 5.
        Integer turn = this.positions.get(this.configId);
        int position = turn == null ? 0 : turn.intValue();
        this.positions.put(this.configId, Integer.valueOf(position + 1));
        return this.requests.get(position % this.requests.size());
    }
}

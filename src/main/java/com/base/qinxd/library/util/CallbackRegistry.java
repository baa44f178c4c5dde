/*
 * Keeps cancel tokens keyed by owner and tag, so that every token an owner registered can be
 * cancelled at once. register stores a token, and cancelAll cancels all matching tokens under the
 * map lock and then deletes their keys one by one through remove. Keys come from owner.toString(),
 * so two owners with the same string share entries.
 */
package com.base.qinxd.library.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CallbackRegistry {
    /**
     * Keys are owner.toString(), "#" and the tag; a second register with the same key replaces
     * the earlier token.
     */
    static final Map<String, HttpRequest.CancelToken> callbacks = new HashMap<>();

    public synchronized static void register(Object owner, String tag, HttpRequest.CancelToken token) {
        // With a null owner nothing is stored.
        if (owner != null)
            synchronized (callbacks) {
                callbacks.put(owner.toString() + "#" + tag, token);
            }
    }

    public synchronized static void cancelAll(Object owner) {
        if (owner != null) {
            List<String> keys = new ArrayList<>();
            synchronized (callbacks) {
                for (String key : callbacks.keySet()) {
                    // The prefix includes "#", so owner "A" matches "A#load" but not "A1#load".
                    if (key.startsWith(owner.toString() + "#")) {
                        callbacks.get(key).cancel();
                        keys.add(key);
                    }
                }
            }
            // Keys are removed only after the loop, because removing from the HashMap while
            // iterating its key set would throw ConcurrentModificationException.
            for (String k : keys) {
                remove(k);
            }
        }
    }

    /**
     * Removes the key equal to the tag.
     */
    private synchronized static void remove(String tag) {
        synchronized (callbacks) {
            Iterator<String> iterator = callbacks.keySet().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                // Matching is exact, so only the key equal to the given string is removed.
                if (key.equals(tag)) {
                    callbacks.remove(key);
                    break;
                }
            }
        }
    }
}

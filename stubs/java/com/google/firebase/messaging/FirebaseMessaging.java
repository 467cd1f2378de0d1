package com.google.firebase.messaging;

import java.util.LinkedHashSet;
import java.util.Set;

import w.r.b.b0.v;

/**
 * Stand-in for Firebase Cloud Messaging, Google's push service (not served): a() is the instance,
 * and c.a(topic) subscribes to a topic, kept in memory.
 */
public class FirebaseMessaging {
    public static final FirebaseMessaging instance = new FirebaseMessaging();
    public final Topics c = new Topics();

    public static FirebaseMessaging a() {
        return instance;
    }

    public static class Topics {
        public final Set<String> subscribed = new LinkedHashSet<>();

        public void a(v topic) {
            subscribed.add(topic.a);
        }
    }
}

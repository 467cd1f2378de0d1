package w.r.b.b0;

/**
 * Stand-in for Firebase Messaging's topic subscription (not served): the topic to subscribe to.
 */
public class v {
    public final String a;

    public v(String topic) {
        a = topic;
    }
}

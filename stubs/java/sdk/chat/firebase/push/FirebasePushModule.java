package sdk.chat.firebase.push;

/**
 * Stand-in for the Chat SDK's Firebase push module (not served): one shared instance.
 */
public class FirebasePushModule {
    public static final FirebasePushModule instance = new FirebasePushModule();

    public static FirebasePushModule shared() {
        return instance;
    }
}

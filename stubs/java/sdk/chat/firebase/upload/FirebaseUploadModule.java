package sdk.chat.firebase.upload;

/**
 * Stand-in for the Chat SDK's Firebase upload module (not served): one shared instance.
 */
public class FirebaseUploadModule {
    public static final FirebaseUploadModule instance = new FirebaseUploadModule();

    public static FirebaseUploadModule shared() {
        return instance;
    }
}

package sdk.chat.firebase.adapter.module;

/**
 * Stand-in for the Chat SDK's Firebase module (not served): it only keeps its root path.
 */
public class FirebaseModule {
    public String rootPath;

    public static FirebaseModule builder() {
        return new FirebaseModule();
    }

    public FirebaseModule setFirebaseRootPath(String rootPath) {
        this.rootPath = rootPath;
        return this;
    }

    public FirebaseModule build() {
        return this;
    }
}

package sdk.chat.firebase.ui;

/**
 * Stand-in for the Chat SDK's Firebase sign-in screens (not served): it keeps the providers.
 */
public class FirebaseUIModule {
    public String[] providers;

    public static FirebaseUIModule builder() {
        return new FirebaseUIModule();
    }

    public FirebaseUIModule setProviders(String... providers) {
        this.providers = providers;
        return this;
    }

    public FirebaseUIModule build() {
        return this;
    }
}

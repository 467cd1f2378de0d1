package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Firebase Auth, Google's sign-in service (not served). A sign-in with an email and
 * a password succeeds, one missing either fails; signOut() signs out.
 */
public class FirebaseAuth {
    public static final FirebaseAuth instance = new FirebaseAuth();
    public String currentEmail;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        if (email == null || email.isEmpty() || password == null || password.isEmpty())
            return Tasks.forException(new IllegalArgumentException("Email and password are required"));
        currentEmail = email;
        return Tasks.forResult(new AuthResult(email));
    }

    public void signOut() {
        currentEmail = null;
    }
}

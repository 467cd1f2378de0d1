package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth's sign-in result (not served): the signed-in email.
 */
public class AuthResult {
    public final String email;

    public AuthResult(String email) {
        this.email = email;
    }
}

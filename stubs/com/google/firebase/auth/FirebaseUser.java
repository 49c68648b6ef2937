package com.google.firebase.auth;

/**
 * Stand-in for a Firebase Authentication user: an id made when FirebaseAuth signs in.
 */
public class FirebaseUser {

    private final String uid;

    FirebaseUser(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}

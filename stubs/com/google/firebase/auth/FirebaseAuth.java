package com.google.firebase.auth;

import java.util.UUID;

/**
 * Stand-in for Firebase Authentication, the sign-in service. No one is signed in until
 * signInAnonymously(); the user made at the first sign-in is kept for the process.
 */
public class FirebaseAuth {

    private static final FirebaseAuth instance = new FirebaseAuth();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /**
     * Signs in at once and returns the user; real FirebaseAuth returns a Task.
     */
    public FirebaseUser signInAnonymously() {
        if (currentUser == null) {
            currentUser = new FirebaseUser(UUID.randomUUID().toString());
        }
        return currentUser;
    }
}

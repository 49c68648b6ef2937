package com.gun0912.tedpermission;

import java.util.ArrayList;

/**
 * Stand-in for TedPermission's listener, under the obfuscated names the app calls.
 */
public interface a {

    /**
     * Called with the permissions that are denied.
     */
    void a(ArrayList<String> deniedPermissions);

    /**
     * Called when every permission is granted.
     */
    void b();
}

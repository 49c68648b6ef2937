package com.gun0912.tedpermission;

import java.util.ArrayList;

/**
 * Stand-in for TedPermission's listener.
 */
public interface PermissionListener {

    /**
     * Called with the permissions that are denied.
     */
    void onPermissionDenied(ArrayList<String> deniedPermissions);

    /**
     * Called when every permission is granted.
     */
    void onPermissionGranted();
}

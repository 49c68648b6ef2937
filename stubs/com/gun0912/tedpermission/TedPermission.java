package com.gun0912.tedpermission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

/**
 * Stand-in for TedPermission's request. It checks the permissions the context already holds; the
 * system's permission prompt is the device's part.
 */
public class TedPermission {

    private final Context context;
    private PermissionListener listener;
    private String deniedMessage;
    private String[] permissions;

    public TedPermission(Context context) {
        this.context = context;
    }

    public void setPermissionListener(PermissionListener listener) {
        this.listener = listener;
    }

    public void setDeniedMessage(String deniedMessage) {
        this.deniedMessage = deniedMessage;
    }

    public void setPermissions(String... permissions) {
        this.permissions = permissions;
    }

    /**
     * Reports granted when every permission is held; otherwise shows the denied message and
     * reports the denied ones.
     */
    public void check() {
        ArrayList<String> denied = new ArrayList<>();
        // Only reads permissions already held and never prompts, unlike TedPermission, which asks
        // the user.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            listener.onPermissionGranted();
        } else {
            Toast.makeText(context, deniedMessage, Toast.LENGTH_LONG).show();
            listener.onPermissionDenied(denied);
        }
    }
}

package com.gun0912.tedpermission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

/**
 * Stand-in for TedPermission's request, under the obfuscated names the app calls. It checks the
 * permissions the context already holds; the system's permission prompt is the device's part.
 */
public class d_2 {

    private final Context context;
    private a listener;
    private String deniedMessage;
    private String[] permissions;

    public d_2(Context context) {
        this.context = context;
    }

    public void c(a listener) {
        this.listener = listener;
    }

    public void b(String deniedMessage) {
        this.deniedMessage = deniedMessage;
    }

    public void d(String... permissions) {
        this.permissions = permissions;
    }

    /**
     * Reports granted when every permission is held; otherwise shows the denied message and
     * reports the denied ones.
     */
    public void a() {
        ArrayList<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            listener.b();
        } else {
            Toast.makeText(context, deniedMessage, Toast.LENGTH_LONG).show();
            listener.a(denied);
        }
    }
}

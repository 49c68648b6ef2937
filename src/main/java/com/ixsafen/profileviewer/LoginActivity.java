package com.ixsafen.profileviewer;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.firebase.auth.FirebaseAuth;

/**
 * Signs in anonymously and opens the tabs screen.
 */
public class LoginActivity extends BaseActivity {

    Button loginButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        loginButton = findViewById(R.id.login_btn);
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirebaseAuth.getInstance().signInAnonymously();
                saveStartTotal();
                Intent intent = new Intent(LoginActivity.this, SimpleTabsActivity.class);
                startActivity(intent);
                // Finishing drops the login screen, so Back from the tabs screen does not return
                // here.
                finish();
            }
        });
    }

    /**
     * Stores a total of "0" under "save_total_coins" when none is stored yet, so that
     * SimpleTabsActivity.onResume has a total to add game coins onto.
     */
    public void saveStartTotal() {
        SharedPreferences prefs = getSharedPreferences(Constants.PREFS_NAME, Context.MODE_PRIVATE);
        // A missing key reads as "", the same as a stored empty string, so both become "0". An
        // existing total is never overwritten.
        if (prefs.getString("save_total_coins", "").equals("")) {
            // commit writes before it returns, so the total is stored before the tabs screen
            // opens.
            prefs.edit().putString("save_total_coins", "0").commit();
        }
    }
}

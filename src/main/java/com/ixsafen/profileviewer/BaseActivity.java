/*
 * Empty AppCompatActivity subclass that ShareAppActivity and SimpleTabsActivity extend.
 */
package com.ixsafen.profileviewer;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}

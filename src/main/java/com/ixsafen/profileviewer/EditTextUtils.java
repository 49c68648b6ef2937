/*
 * Reports an EditText as empty when it is null or holds no characters.
 */
package com.ixsafen.profileviewer;

import android.widget.EditText;

public class EditTextUtils {
    public static boolean isEmpty(EditText editText) {
        return (editText == null || editText.getText().toString().isEmpty());
    }
}

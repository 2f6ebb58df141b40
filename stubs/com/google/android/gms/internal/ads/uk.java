// Stand-in for the emoji support library's EditText helper.
package com.google.android.gms.internal.ads;

import android.widget.EditText;

public final class uk {
    public final EditText editText;

    public uk(EditText editText) {
        this.editText = editText;
    }
}

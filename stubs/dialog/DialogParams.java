// Stand-in for the support library's alert dialog parameters.
package dialog;

import android.content.DialogInterface;

public class DialogParams {
    public DialogInterface.OnClickListener clickListener;
    public boolean singleChoice;
}

// Stand-in for the support library's alert dialog controller.
package dialog;

import android.content.DialogInterface;
import android.os.Handler;

public class DialogController {
    public Handler handler;
    public DialogInterface dialog;
}

// Stand-in for the support library's alert dialog controller.
package dialog;

import android.content.DialogInterface;
import android.os.Handler;
import android.widget.Button;

public class DialogController {
    public Button button;
    public Handler handler;
    public DialogInterface dialog;
}

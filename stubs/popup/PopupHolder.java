// Stand-in for the support library's popup touch interceptor state.
package popup;

import android.view.View;
import android.widget.PopupWindow;

public class PopupHolder {
    public PopupWindow popupWindow;
    public View anchorView;
    public Runnable dismissRunnable;
}

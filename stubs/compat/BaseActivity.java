// Stand-in for the support library's activity.
package compat;

import android.app.Activity;

public class BaseActivity extends Activity {
}

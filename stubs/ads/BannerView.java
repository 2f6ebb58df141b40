// Stand-in for the ads SDK's banner view.
package ads;

import android.content.Context;

public class BannerView extends BaseAdView {
    public BannerView(Context context) {
        super(context);
    }
}

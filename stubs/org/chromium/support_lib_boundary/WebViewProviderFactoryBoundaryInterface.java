// Stand-in for the WebView support library's boundary interface of the WebView provider factory.
package org.chromium.support_lib_boundary;

import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;

public interface WebViewProviderFactoryBoundaryInterface {
    InvocationHandler getStatics();

    InvocationHandler createWebView(WebView view);

    String[] getSupportedFeatures();
}

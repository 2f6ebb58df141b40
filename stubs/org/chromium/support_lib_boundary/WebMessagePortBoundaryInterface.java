// Stand-in for a WebView support library boundary interface.
package org.chromium.support_lib_boundary;

public interface WebMessagePortBoundaryInterface {
}

/*
 * Declares no members of its own and only extends BaseInterface.
 */
package app.ads.util;

import base.BaseInterface;

public interface MarkerInterface extends BaseInterface {
}

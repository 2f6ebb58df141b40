/*
 * A BaseInterface that adds a single no-argument get returning an Object.
 */
package app.ads.util;

import base.BaseInterface;

public interface ValueSupplier extends BaseInterface {
    Object get();
}

/*
 * Holds a LocalAppCache instance created once, when this class is first initialized.
 */
package com.lornelia.utils.cache;

final class SharedHolder {

  static final LocalAppCache INSTANCE = new LocalAppCache();
}

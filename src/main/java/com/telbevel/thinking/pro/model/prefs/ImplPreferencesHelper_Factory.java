/*
 * Dagger factory written as a one-constant enum: create() returns the shared INSTANCE, and each
 * get() builds a fresh ImplPreferencesHelper.
 */
package com.telbevel.thinking.pro.model.prefs;

import dagger.internal.Factory;

public enum ImplPreferencesHelper_Factory implements Factory<ImplPreferencesHelper> {
  INSTANCE;

  @Override
  public ImplPreferencesHelper get() {
    return new ImplPreferencesHelper();
  }

  public static Factory<ImplPreferencesHelper> create() {
    return INSTANCE;
  }
}

/*
 * Enum singleton factory whose get builds a new RealmHelper on every call, never a cached one.
 */
package com.telbevel.thinking.pro.model.db;

import dagger.internal.Factory;

public enum RealmHelper_Factory implements Factory<RealmHelper> {
  INSTANCE;

  @Override
  public RealmHelper get() {
    return new RealmHelper();
  }

  public static Factory<RealmHelper> create() {
    return INSTANCE;
  }
}

/*
 * Builds MyPresenter instances for Dagger. get takes a DataManager from the provider, constructs
 * the presenter with it, then lets the MembersInjector fill in any injected members.
 */
package com.telbevel.thinking.pro.ui.presenter;

import com.telbevel.thinking.pro.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPresenter_Factory implements Factory<MyPresenter> {
  private final MembersInjector<MyPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public MyPresenter_Factory(
      MembersInjector<MyPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    // Java assertions run only when enabled with -ea. Otherwise a null argument is stored anyway
    // and fails later inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MyPresenter get() {
    MyPresenter instance = new MyPresenter(dataManagerProvider.get());
    // Member injection runs after construction so it works on a fully built object. Each call to
    // get returns a new instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MyPresenter> create(
      MembersInjector<MyPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new MyPresenter_Factory(membersInjector, dataManagerProvider);
  }
}

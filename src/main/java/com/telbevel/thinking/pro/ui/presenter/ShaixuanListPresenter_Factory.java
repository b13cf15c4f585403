/*
 * Dagger factory for ShaixuanListPresenter. get creates a new presenter from the provided
 * DataManager and then applies member injection before returning it. The static create method
 * simply wraps the constructor.
 */
package com.telbevel.thinking.pro.ui.presenter;

import com.telbevel.thinking.pro.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShaixuanListPresenter_Factory implements Factory<ShaixuanListPresenter> {
  private final MembersInjector<ShaixuanListPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public ShaixuanListPresenter_Factory(
      MembersInjector<ShaixuanListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // Checked only when assertions are enabled; with them off, a null provider or injector is
    // stored and fails later in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ShaixuanListPresenter get() {
    ShaixuanListPresenter instance = new ShaixuanListPresenter(dataManagerProvider.get());
    // Runs after the constructor because injection needs the instance; no instance is cached
    // between calls.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ShaixuanListPresenter> create(
      MembersInjector<ShaixuanListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ShaixuanListPresenter_Factory(membersInjector, dataManagerProvider);
  }
}

/*
 * Creates DetailInfoPresenter objects for Dagger. The constructor receives the DataManager from
 * the provider, and the members injector then runs on the result. Because get caches nothing, each
 * call returns a separate presenter.
 */
package com.telbevel.thinking.pro.ui.presenter;

import com.telbevel.thinking.pro.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailInfoPresenter_Factory implements Factory<DetailInfoPresenter> {
  private final MembersInjector<DetailInfoPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public DetailInfoPresenter_Factory(
      MembersInjector<DetailInfoPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // Checked only when the JVM runs with assertions on; otherwise nulls are accepted here.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DetailInfoPresenter get() {
    DetailInfoPresenter instance = new DetailInfoPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DetailInfoPresenter> create(
      MembersInjector<DetailInfoPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new DetailInfoPresenter_Factory(membersInjector, dataManagerProvider);
  }
}

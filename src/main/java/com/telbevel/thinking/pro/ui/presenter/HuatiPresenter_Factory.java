/*
 * Makes HuatiPresenter objects for Dagger. On each get it constructs a presenter with the
 * provider's DataManager and then runs member injection on it. Every call produces a new object.
 */
package com.telbevel.thinking.pro.ui.presenter;

import com.telbevel.thinking.pro.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class HuatiPresenter_Factory implements Factory<HuatiPresenter> {
  private final MembersInjector<HuatiPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public HuatiPresenter_Factory(
      MembersInjector<HuatiPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // Active only when assertions are enabled; otherwise nulls are stored and fail later in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public HuatiPresenter get() {
    HuatiPresenter instance = new HuatiPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HuatiPresenter> create(
      MembersInjector<HuatiPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new HuatiPresenter_Factory(membersInjector, dataManagerProvider);
  }
}

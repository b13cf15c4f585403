/*
 * Dagger factory for YuanfenPresenter. get constructs a new presenter with the provided
 * DataManager, applies member injection, and returns it. The static create method just calls the
 * constructor.
 */
package com.telbevel.thinking.pro.ui.presenter;

import com.telbevel.thinking.pro.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class YuanfenPresenter_Factory implements Factory<YuanfenPresenter> {
  private final MembersInjector<YuanfenPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public YuanfenPresenter_Factory(
      MembersInjector<YuanfenPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // Only enforced with assertions enabled; otherwise a null injector or provider is kept and
    // fails on the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public YuanfenPresenter get() {
    YuanfenPresenter instance = new YuanfenPresenter(dataManagerProvider.get());
    // Injection works on an existing instance, so it must come after construction; nothing is
    // cached between calls.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<YuanfenPresenter> create(
      MembersInjector<YuanfenPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new YuanfenPresenter_Factory(membersInjector, dataManagerProvider);
  }
}

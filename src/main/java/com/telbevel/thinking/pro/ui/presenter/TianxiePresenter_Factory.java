/*
 * Dagger factory for TianxiePresenter. get constructs a new presenter with a DataManager from the
 * provider, injects its members, and returns it. create is a static shortcut for the constructor.
 */
package com.telbevel.thinking.pro.ui.presenter;

import com.telbevel.thinking.pro.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TianxiePresenter_Factory implements Factory<TianxiePresenter> {
  private final MembersInjector<TianxiePresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public TianxiePresenter_Factory(
      MembersInjector<TianxiePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These asserts only run when assertions are enabled, so the null checks cannot be relied on
    // in normal runs.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TianxiePresenter get() {
    TianxiePresenter instance = new TianxiePresenter(dataManagerProvider.get());
    // Injection is applied to the built instance, so it must follow construction; each get call
    // creates a new presenter.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TianxiePresenter> create(
      MembersInjector<TianxiePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new TianxiePresenter_Factory(membersInjector, dataManagerProvider);
  }
}

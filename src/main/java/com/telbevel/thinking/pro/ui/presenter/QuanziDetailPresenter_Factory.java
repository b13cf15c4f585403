/*
 * Hands out QuanziDetailPresenter instances to Dagger. get builds one from the provider's
 * DataManager and then lets the MembersInjector populate any injected members.
 */
package com.telbevel.thinking.pro.ui.presenter;

import com.telbevel.thinking.pro.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuanziDetailPresenter_Factory
    implements Factory<QuanziDetailPresenter> {
  private final MembersInjector<QuanziDetailPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public QuanziDetailPresenter_Factory(
      MembersInjector<QuanziDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These null checks run only with assertions enabled (-ea). Without it, a null provider goes
    // unnoticed until get dereferences it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public QuanziDetailPresenter get() {
    QuanziDetailPresenter instance = new QuanziDetailPresenter(dataManagerProvider.get());
    // Members are injected once the constructor is done. There is no caching, so each get returns
    // a new presenter.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<QuanziDetailPresenter> create(
      MembersInjector<QuanziDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new QuanziDetailPresenter_Factory(membersInjector, dataManagerProvider);
  }
}

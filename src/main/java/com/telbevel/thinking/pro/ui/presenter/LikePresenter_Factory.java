/*
 * Supplies LikePresenter instances to Dagger. get constructs a presenter from the provider's
 * DataManager and then runs the members injector on it before returning. No instance is reused.
 */
package com.telbevel.thinking.pro.ui.presenter;

import com.telbevel.thinking.pro.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LikePresenter_Factory implements Factory<LikePresenter> {
  private final MembersInjector<LikePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public LikePresenter_Factory(
      MembersInjector<LikePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // Enforced only when assertions are on; a null provider otherwise fails in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LikePresenter get() {
    LikePresenter instance = new LikePresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LikePresenter> create(
      MembersInjector<LikePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new LikePresenter_Factory(membersInjector, dataManagerProvider);
  }
}

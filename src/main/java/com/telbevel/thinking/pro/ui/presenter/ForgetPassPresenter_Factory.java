/*
 * Produces ForgetPassPresenter instances for Dagger. get calls the injecting constructor with a
 * DataManager taken from the provider, then applies member injection to the new object. Nothing is
 * cached between calls.
 */
package com.telbevel.thinking.pro.ui.presenter;

import com.telbevel.thinking.pro.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPassPresenter_Factory implements Factory<ForgetPassPresenter> {
  private final MembersInjector<ForgetPassPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ForgetPassPresenter_Factory(
      MembersInjector<ForgetPassPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These guards take effect only with assertions enabled; a null would otherwise fail on first
    // use in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ForgetPassPresenter get() {
    ForgetPassPresenter instance = new ForgetPassPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ForgetPassPresenter> create(
      MembersInjector<ForgetPassPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ForgetPassPresenter_Factory(membersInjector, dataManagerProvider);
  }
}

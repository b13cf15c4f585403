/*
 * Hands out a new LoginPresenter on every get, with no caching of its own, and asks the provider
 * for its DataManager each time; both collaborators are fixed when the factory is made.
 */
package com.telbevel.thinking.pro.ui.presenter;

import com.telbevel.thinking.pro.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds LoginPresenter: constructor injection, then member injection.
 */
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // Without Java assertions enabled these checks do nothing, so a null would only surface once
    // get is called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LoginPresenter get() {
    LoginPresenter instance = new LoginPresenter(dataManagerProvider.get());
    // This runs after the constructor returns, so member-injected fields are still unset inside
    // LoginPresenter's constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new LoginPresenter_Factory(membersInjector, dataManagerProvider);
  }
}

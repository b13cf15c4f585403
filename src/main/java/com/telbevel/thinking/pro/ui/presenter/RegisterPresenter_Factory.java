/*
 * Dagger factory for RegisterPresenter. get builds a new presenter with a DataManager taken from
 * the provider, then runs the members injector on it before returning it. create is a static
 * shortcut for the constructor.
 */
package com.telbevel.thinking.pro.ui.presenter;

import com.telbevel.thinking.pro.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final MembersInjector<RegisterPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public RegisterPresenter_Factory(
      MembersInjector<RegisterPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null argument is
    // stored without a check.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RegisterPresenter get() {
    RegisterPresenter instance = new RegisterPresenter(dataManagerProvider.get());
    // Member injection needs the finished instance, so it runs after construction; each get call
    // yields a fresh presenter.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RegisterPresenter> create(
      MembersInjector<RegisterPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new RegisterPresenter_Factory(membersInjector, dataManagerProvider);
  }
}

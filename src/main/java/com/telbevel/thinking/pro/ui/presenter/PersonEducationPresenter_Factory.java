/*
 * Supplies PersonEducationPresenter instances to Dagger. get pulls a DataManager from its
 * provider, passes it to the constructor, and then runs the MembersInjector on the new object
 * before returning it.
 */
package com.telbevel.thinking.pro.ui.presenter;

import com.telbevel.thinking.pro.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonEducationPresenter_Factory
    implements Factory<PersonEducationPresenter> {
  private final MembersInjector<PersonEducationPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public PersonEducationPresenter_Factory(
      MembersInjector<PersonEducationPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These null checks only run when assertions are enabled with -ea. Without that, a null
    // provider fails later in get instead.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PersonEducationPresenter get() {
    PersonEducationPresenter instance = new PersonEducationPresenter(dataManagerProvider.get());
    // Members are injected after the constructor finishes. No instance is cached, so each get
    // builds a fresh presenter.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PersonEducationPresenter> create(
      MembersInjector<PersonEducationPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new PersonEducationPresenter_Factory(membersInjector, dataManagerProvider);
  }
}

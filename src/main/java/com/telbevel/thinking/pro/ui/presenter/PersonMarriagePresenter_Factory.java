/*
 * Creates PersonMarriagePresenter objects for Dagger. The DataManager provider feeds the
 * constructor, and the MembersInjector then completes injection on the result.
 */
package com.telbevel.thinking.pro.ui.presenter;

import com.telbevel.thinking.pro.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonMarriagePresenter_Factory
    implements Factory<PersonMarriagePresenter> {
  private final MembersInjector<PersonMarriagePresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public PersonMarriagePresenter_Factory(
      MembersInjector<PersonMarriagePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // Assertions check only when enabled with -ea. A null argument otherwise slips through and
    // surfaces as a failure when get runs.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PersonMarriagePresenter get() {
    PersonMarriagePresenter instance = new PersonMarriagePresenter(dataManagerProvider.get());
    // Runs after construction so injected members are set on a complete object. Every get call
    // yields a new instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PersonMarriagePresenter> create(
      MembersInjector<PersonMarriagePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new PersonMarriagePresenter_Factory(membersInjector, dataManagerProvider);
  }
}

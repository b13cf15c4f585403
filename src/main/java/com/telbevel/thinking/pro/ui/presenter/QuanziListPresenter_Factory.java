/*
 * Constructs QuanziListPresenter instances for Dagger. The DataManager provider supplies the
 * constructor argument, and the MembersInjector then runs on the new presenter.
 */
package com.telbevel.thinking.pro.ui.presenter;

import com.telbevel.thinking.pro.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuanziListPresenter_Factory implements Factory<QuanziListPresenter> {
  private final MembersInjector<QuanziListPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public QuanziListPresenter_Factory(
      MembersInjector<QuanziListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // The asserts check for null only when the JVM runs with -ea. Otherwise a null is kept and
    // fails later inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public QuanziListPresenter get() {
    QuanziListPresenter instance = new QuanziListPresenter(dataManagerProvider.get());
    // Injection happens after construction, and every get call returns a freshly built instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<QuanziListPresenter> create(
      MembersInjector<QuanziListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new QuanziListPresenter_Factory(membersInjector, dataManagerProvider);
  }
}

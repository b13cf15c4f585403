/*
 * Dagger factory for UploadAvatarPresenter. get takes a DataManager from the provider, builds a
 * new presenter with it, runs the members injector on that instance, and returns it. create wraps
 * the constructor.
 */
package com.telbevel.thinking.pro.ui.presenter;

import com.telbevel.thinking.pro.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadAvatarPresenter_Factory implements Factory<UploadAvatarPresenter> {
  private final MembersInjector<UploadAvatarPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public UploadAvatarPresenter_Factory(
      MembersInjector<UploadAvatarPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These are only checked when the JVM runs with assertions enabled; otherwise nulls are stored
    // without complaint.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public UploadAvatarPresenter get() {
    UploadAvatarPresenter instance = new UploadAvatarPresenter(dataManagerProvider.get());
    // Must follow construction because the injector works on an existing instance; each get call
    // returns a distinct presenter.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UploadAvatarPresenter> create(
      MembersInjector<UploadAvatarPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new UploadAvatarPresenter_Factory(membersInjector, dataManagerProvider);
  }
}

/*
 * Builds ChatContentPresenter instances as a Dagger Factory. get first takes a DataManager from
 * the provider and passes it to the injecting constructor, then runs the members injector on the
 * new object. Nothing is cached, so every get call yields a fresh presenter.
 */
package com.telbevel.thinking.pro.ui.presenter;

import com.telbevel.thinking.pro.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatContentPresenter_Factory implements Factory<ChatContentPresenter> {
  private final MembersInjector<ChatContentPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ChatContentPresenter_Factory(
      MembersInjector<ChatContentPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null argument is
    // stored and fails later inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ChatContentPresenter get() {
    // The constructor must run before injectMembers, because members injection needs a built
    // instance that already holds its DataManager.
    ChatContentPresenter instance = new ChatContentPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ChatContentPresenter> create(
      MembersInjector<ChatContentPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ChatContentPresenter_Factory(membersInjector, dataManagerProvider);
  }
}

/*
 * Supplies ChatListPresenter objects to Dagger. A new presenter is constructed from the
 * DataManager provider on each get call, and member injection runs on it before it is returned. No
 * instance is kept between calls.
 */
package com.telbevel.thinking.pro.ui.presenter;

import com.telbevel.thinking.pro.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatListPresenter_Factory implements Factory<ChatListPresenter> {
  private final MembersInjector<ChatListPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ChatListPresenter_Factory(
      MembersInjector<ChatListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These asserts only fire with assertions enabled; without them a null provider surfaces as an
    // exception when get is called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ChatListPresenter get() {
    ChatListPresenter instance = new ChatListPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ChatListPresenter> create(
      MembersInjector<ChatListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ChatListPresenter_Factory(membersInjector, dataManagerProvider);
  }
}

/*
 * Produces PostBlogPresenter instances for Dagger. The provider's DataManager goes into the
 * constructor, and the MembersInjector then finishes injection before get returns.
 */
package com.telbevel.thinking.pro.ui.presenter;

import com.telbevel.thinking.pro.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostBlogPresenter_Factory implements Factory<PostBlogPresenter> {
  private final MembersInjector<PostBlogPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public PostBlogPresenter_Factory(
      MembersInjector<PostBlogPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These assertions take effect only under -ea. Otherwise a null is stored and causes a failure
    // later in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PostBlogPresenter get() {
    PostBlogPresenter instance = new PostBlogPresenter(dataManagerProvider.get());
    // Injection follows construction, and each get call makes a separate presenter.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PostBlogPresenter> create(
      MembersInjector<PostBlogPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new PostBlogPresenter_Factory(membersInjector, dataManagerProvider);
  }
}

/*
 * Builds and wires the objects that five fragment screens need. From a FragmentModule and an
 * AppComponent it makes one cached Activity provider, and one DataManager provider that asks the
 * AppComponent on every get. For each fragment it chains a presenter provider into a BaseFragment
 * members injector. Callers use builder(), set both fragmentModule and appComponent, then call
 * build(). The constructor runs initialize once, and afterwards each inject call only reads the
 * fields initialize filled. All five presenter chains share the single DataManager provider, and
 * no presenter provider is shared between fragments.
 */
package com.telbevel.thinking.pro.dagger.component;

import android.app.Activity;

import com.telbevel.thinking.pro.base.BaseFragment;
import com.telbevel.thinking.pro.base.BaseFragment_MembersInjector;
import com.telbevel.thinking.pro.dagger.module.FragmentModule;
import com.telbevel.thinking.pro.dagger.module.FragmentModule_ProvideActivityFactory;
import com.telbevel.thinking.pro.model.DataManager;
import com.telbevel.thinking.pro.ui.fragment.MessageFragment;
import com.telbevel.thinking.pro.ui.fragment.MyFragment;
import com.telbevel.thinking.pro.ui.fragment.QuanziFragment;
import com.telbevel.thinking.pro.ui.fragment.ShaixuanFragment;
import com.telbevel.thinking.pro.ui.fragment.YuanfenFragment;
import com.telbevel.thinking.pro.ui.presenter.ChatListPresenter;
import com.telbevel.thinking.pro.ui.presenter.ChatListPresenter_Factory;
import com.telbevel.thinking.pro.ui.presenter.MyPresenter;
import com.telbevel.thinking.pro.ui.presenter.MyPresenter_Factory;
import com.telbevel.thinking.pro.ui.presenter.QuanziListPresenter;
import com.telbevel.thinking.pro.ui.presenter.QuanziListPresenter_Factory;
import com.telbevel.thinking.pro.ui.presenter.ShaixuanListPresenter;
import com.telbevel.thinking.pro.ui.presenter.ShaixuanListPresenter_Factory;
import com.telbevel.thinking.pro.ui.presenter.YuanfenPresenter;
import com.telbevel.thinking.pro.ui.presenter.YuanfenPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Wrapped in ScopedProvider, so the Activity from the module's factory is fetched once and the
   * same object is returned by every later getActivity call on this component.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Shared by all five presenter providers and not scoped, so each get goes back to the
   * AppComponent.
   */
  private Provider<DataManager> getDataManagerProvider;

  /**
   * Each fragment uses three fields in this pattern: a presenter provider, a BaseFragment injector
   * typed by that presenter, and a fragment injector that delegates to it. The suffixes 1 to 4 on
   * the BaseFragment injectors follow the order Shaixuan, My, Yuanfen, Chat.
   */
  private Provider<QuanziListPresenter> quanziListPresenterProvider;

  private MembersInjector<BaseFragment<QuanziListPresenter>> baseFragmentMembersInjector;

  private MembersInjector<QuanziFragment> quanziFragmentMembersInjector;

  private Provider<ShaixuanListPresenter> shaixuanListPresenterProvider;

  private MembersInjector<BaseFragment<ShaixuanListPresenter>> baseFragmentMembersInjector1;

  private MembersInjector<ShaixuanFragment> shaixuanFragmentMembersInjector;

  private Provider<MyPresenter> myPresenterProvider;

  private MembersInjector<BaseFragment<MyPresenter>> baseFragmentMembersInjector2;

  private MembersInjector<MyFragment> myFragmentMembersInjector;

  private Provider<YuanfenPresenter> yuanfenPresenterProvider;

  private MembersInjector<BaseFragment<YuanfenPresenter>> baseFragmentMembersInjector3;

  private MembersInjector<YuanfenFragment> yuanfenFragmentMembersInjector;

  private Provider<ChatListPresenter> chatListPresenterProvider;

  private MembersInjector<BaseFragment<ChatListPresenter>> baseFragmentMembersInjector4;

  private MembersInjector<MessageFragment> messageFragmentMembersInjector;

  private DaggerFragmentComponent(Builder builder) {
    // Checked only when the JVM runs with assertions enabled; the only caller, Builder.build,
    // passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Runs after build has checked fragmentModule, so the module handed to the factory is
    // non-null.
    this.provideActivityProvider =
        ScopedProvider.create(FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));

    this.getDataManagerProvider =
        new Factory<DataManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DataManager get() {
            DataManager provided = appComponent.getDataManager();
            // A null from the AppComponent fails here, on each get when a presenter is made, not
            // when the component is built.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Order matters: each create call receives the provider's current value, so
    // getDataManagerProvider must be assigned above and each presenter provider before the
    // BaseFragment injector that takes it; moving a line up would hand null to create. The noOp
    // injector means no member injection is applied to the presenter beyond what its factory does.
    this.quanziListPresenterProvider =
        QuanziListPresenter_Factory.create(
            MembersInjectors.<QuanziListPresenter>noOp(), getDataManagerProvider);

    // Fills the members BaseFragment's injector handles, taking the presenter from
    // quanziListPresenterProvider.
    this.baseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<QuanziListPresenter>>noOp(), quanziListPresenterProvider);

    // delegatingTo reuses the BaseFragment injector, so injecting a QuanziFragment fills only what
    // that injector fills.
    this.quanziFragmentMembersInjector =
        MembersInjectors.<QuanziFragment>delegatingTo(baseFragmentMembersInjector);

    // Same three-step chain as Quanzi, for ShaixuanListPresenter and ShaixuanFragment.
    this.shaixuanListPresenterProvider =
        ShaixuanListPresenter_Factory.create(
            MembersInjectors.<ShaixuanListPresenter>noOp(), getDataManagerProvider);

    this.baseFragmentMembersInjector1 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<ShaixuanListPresenter>>noOp(),
            shaixuanListPresenterProvider);

    this.shaixuanFragmentMembersInjector =
        MembersInjectors.<ShaixuanFragment>delegatingTo(baseFragmentMembersInjector1);

    // Same chain again, for MyPresenter and MyFragment.
    this.myPresenterProvider =
        MyPresenter_Factory.create(
            MembersInjectors.<MyPresenter>noOp(), getDataManagerProvider);

    this.baseFragmentMembersInjector2 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<MyPresenter>>noOp(), myPresenterProvider);

    this.myFragmentMembersInjector =
        MembersInjectors.<MyFragment>delegatingTo(baseFragmentMembersInjector2);

    // Same chain for YuanfenPresenter and YuanfenFragment.
    this.yuanfenPresenterProvider =
        YuanfenPresenter_Factory.create(
            MembersInjectors.<YuanfenPresenter>noOp(), getDataManagerProvider);

    this.baseFragmentMembersInjector3 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<YuanfenPresenter>>noOp(), yuanfenPresenterProvider);

    this.yuanfenFragmentMembersInjector =
        MembersInjectors.<YuanfenFragment>delegatingTo(baseFragmentMembersInjector3);

    // Same chain for ChatListPresenter, ending in MessageFragment's injector.
    this.chatListPresenterProvider =
        ChatListPresenter_Factory.create(
            MembersInjectors.<ChatListPresenter>noOp(), getDataManagerProvider);

    this.baseFragmentMembersInjector4 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<ChatListPresenter>>noOp(), chatListPresenterProvider);

    this.messageFragmentMembersInjector =
        MembersInjectors.<MessageFragment>delegatingTo(baseFragmentMembersInjector4);
  }

  @Override
  public Activity getActivity() {
    // The first call triggers the module factory; later calls return the cached Activity.
    return provideActivityProvider.get();
  }

  @Override
  public void inject(QuanziFragment quanziFragment) {
    // Takes a fragment that already exists and sets its members; the component never creates
    // fragments.
    quanziFragmentMembersInjector.injectMembers(quanziFragment);
  }

  @Override
  public void inject(ShaixuanFragment shaixuanFragment) {
    shaixuanFragmentMembersInjector.injectMembers(shaixuanFragment);
  }

  @Override
  public void inject(MyFragment myFragment) {
    myFragmentMembersInjector.injectMembers(myFragment);
  }

  @Override
  public void inject(YuanfenFragment yuanfenFragment) {
    yuanfenFragmentMembersInjector.injectMembers(yuanfenFragment);
  }

  @Override
  public void inject(MessageFragment messageFragment) {
    messageFragmentMembersInjector.injectMembers(messageFragment);
  }

  public static final class Builder {
    private FragmentModule fragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are required, and fragmentModule is checked first, so with neither set the
     * error names fragmentModule.
     */
    public FragmentComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException("fragmentModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    /**
     * Rejects null at once, so build's check only catches a setter that was never called.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      if (fragmentModule == null) {
        throw new NullPointerException("fragmentModule");
      }
      this.fragmentModule = fragmentModule;
      return this;
    }

    /**
     * Same null rule as fragmentModule; the value is read in initialize, not here.
     */
    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}

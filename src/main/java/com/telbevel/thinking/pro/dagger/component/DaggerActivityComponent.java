/*
 * Builds the dependency graph for activities that need a presenter, then fills each activity's
 * injected members on request. A Builder must receive an ActivityModule and an AppComponent before
 * build() succeeds; the constructor then runs initialize() once, and that wires providers and
 * injectors in dependency order. The DataManager comes from the AppComponent and is passed into
 * every presenter factory. Each presenter factory feeds a BaseActivity members injector, and each
 * concrete activity's injector delegates to one of those. The inject(...) overloads and
 * getActivity() only read the fields set up during initialize().
 */
package com.telbevel.thinking.pro.dagger.component;

import android.app.Activity;

import com.telbevel.thinking.pro.MainActivity;
import com.telbevel.thinking.pro.base.BaseActivity;
import com.telbevel.thinking.pro.base.BaseActivity_MembersInjector;
import com.telbevel.thinking.pro.dagger.module.ActivityModule;
import com.telbevel.thinking.pro.dagger.module.ActivityModule_ProvideActivityFactory;
import com.telbevel.thinking.pro.model.DataManager;
import com.telbevel.thinking.pro.ui.act.ChatDetailAct;
import com.telbevel.thinking.pro.ui.act.ChatListAct;
import com.telbevel.thinking.pro.ui.act.DetailInfoAct;
import com.telbevel.thinking.pro.ui.act.ForgetPassAct;
import com.telbevel.thinking.pro.ui.act.ForgetPassCheck;
import com.telbevel.thinking.pro.ui.act.HuatiAct;
import com.telbevel.thinking.pro.ui.act.LikeAct;
import com.telbevel.thinking.pro.ui.act.LoginAct;
import com.telbevel.thinking.pro.ui.act.PersonCompanyAct;
import com.telbevel.thinking.pro.ui.act.PersonEducationAct;
import com.telbevel.thinking.pro.ui.act.PersonHangyeAct;
import com.telbevel.thinking.pro.ui.act.PersonHobbyAct;
import com.telbevel.thinking.pro.ui.act.PersonJobAct;
import com.telbevel.thinking.pro.ui.act.PersonMarriageAct;
import com.telbevel.thinking.pro.ui.act.PersonSignatureAct;
import com.telbevel.thinking.pro.ui.act.PhotoDetailAct;
import com.telbevel.thinking.pro.ui.act.PostBlogAct;
import com.telbevel.thinking.pro.ui.act.QuanziDetailAct;
import com.telbevel.thinking.pro.ui.act.RegisterActivity;
import com.telbevel.thinking.pro.ui.act.SelectPhotoAct;
import com.telbevel.thinking.pro.ui.act.SexSelectAct;
import com.telbevel.thinking.pro.ui.act.TianxieAct;
import com.telbevel.thinking.pro.ui.act.WelcomeAct;
import com.telbevel.thinking.pro.ui.presenter.ChatContentPresenter;
import com.telbevel.thinking.pro.ui.presenter.ChatContentPresenter_Factory;
import com.telbevel.thinking.pro.ui.presenter.ChatListPresenter;
import com.telbevel.thinking.pro.ui.presenter.ChatListPresenter_Factory;
import com.telbevel.thinking.pro.ui.presenter.DetailInfoPresenter;
import com.telbevel.thinking.pro.ui.presenter.DetailInfoPresenter_Factory;
import com.telbevel.thinking.pro.ui.presenter.ForgetPassPresenter;
import com.telbevel.thinking.pro.ui.presenter.ForgetPassPresenter_Factory;
import com.telbevel.thinking.pro.ui.presenter.HuatiPresenter;
import com.telbevel.thinking.pro.ui.presenter.HuatiPresenter_Factory;
import com.telbevel.thinking.pro.ui.presenter.LikePresenter;
import com.telbevel.thinking.pro.ui.presenter.LikePresenter_Factory;
import com.telbevel.thinking.pro.ui.presenter.LoginPresenter;
import com.telbevel.thinking.pro.ui.presenter.LoginPresenter_Factory;
import com.telbevel.thinking.pro.ui.presenter.MainPresenter;
import com.telbevel.thinking.pro.ui.presenter.MainPresenter_Factory;
import com.telbevel.thinking.pro.ui.presenter.PersonEducationPresenter;
import com.telbevel.thinking.pro.ui.presenter.PersonEducationPresenter_Factory;
import com.telbevel.thinking.pro.ui.presenter.PersonMarriagePresenter;
import com.telbevel.thinking.pro.ui.presenter.PersonMarriagePresenter_Factory;
import com.telbevel.thinking.pro.ui.presenter.PostBlogPresenter;
import com.telbevel.thinking.pro.ui.presenter.PostBlogPresenter_Factory;
import com.telbevel.thinking.pro.ui.presenter.QuanziDetailPresenter;
import com.telbevel.thinking.pro.ui.presenter.QuanziDetailPresenter_Factory;
import com.telbevel.thinking.pro.ui.presenter.RegisterPresenter;
import com.telbevel.thinking.pro.ui.presenter.RegisterPresenter_Factory;
import com.telbevel.thinking.pro.ui.presenter.TianxiePresenter;
import com.telbevel.thinking.pro.ui.presenter.TianxiePresenter_Factory;
import com.telbevel.thinking.pro.ui.presenter.UploadAvatarPresenter;
import com.telbevel.thinking.pro.ui.presenter.UploadAvatarPresenter_Factory;
import com.telbevel.thinking.pro.ui.presenter.YuanfenPresenter;
import com.telbevel.thinking.pro.ui.presenter.YuanfenPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Implements ActivityComponent by holding one provider or members injector per binding; instances
 * are created only through Builder.build(), since the constructor is private.
 */
public final class DaggerActivityComponent implements ActivityComponent {
    /**
     * Members injectors for BaseActivity, one per presenter type; each fills the BaseActivity
     * fields from its presenter provider, and several concrete activities may share one of them.
     */
    private MembersInjector<BaseActivity<DetailInfoPresenter>> baseActivityMembersInjector;
    private MembersInjector<BaseActivity<ChatContentPresenter>> baseActivityMembersInjector1;
    private MembersInjector<BaseActivity<ChatListPresenter>> baseActivityMembersInjector10;

    private MembersInjector<BaseActivity<PersonMarriagePresenter>> baseActivityMembersInjector11;
    private MembersInjector<BaseActivity<PersonEducationPresenter>> baseActivityMembersInjector12;
    private MembersInjector<BaseActivity<LoginPresenter>> baseActivityMembersInjector13;
    private MembersInjector<BaseActivity<ForgetPassPresenter>> baseActivityMembersInjector14;
    private MembersInjector<BaseActivity<RegisterPresenter>> baseActivityMembersInjector16;
    private MembersInjector<BaseActivity<MainPresenter>> baseActivityMembersInjector17;

    private MembersInjector<BaseActivity<LikePresenter>> baseActivityMembersInjector2;
    private MembersInjector<BaseActivity<QuanziDetailPresenter>> baseActivityMembersInjector3;
    private MembersInjector<BaseActivity<PostBlogPresenter>> baseActivityMembersInjector4;
    private MembersInjector<BaseActivity<HuatiPresenter>> baseActivityMembersInjector5;
    private MembersInjector<BaseActivity<TianxiePresenter>> baseActivityMembersInjector7;
    private MembersInjector<BaseActivity<UploadAvatarPresenter>> baseActivityMembersInjector8;
    private MembersInjector<BaseActivity<YuanfenPresenter>> baseActivityMembersInjector9;
    /**
     * Presenter providers, each built over the shared DataManager provider; they are read by the
     * BaseActivity injectors above.
     */
    private Provider<DetailInfoPresenter> detailInfoPresenterProvider;
    private Provider<MainPresenter> mainPresenterProvider;
    private Provider<RegisterPresenter> registerPresenterProvider;
    private Provider<ChatContentPresenter> chatContentPresenterProvider;
    private Provider<ChatListPresenter> chatListPresenterProvider;

    /**
     * Pulls the DataManager from the parent AppComponent on every get() rather than holding its
     * own copy.
     */
    private Provider<DataManager> getDataManagerProvider;
    /**
     * Per-activity injectors; each is a delegating wrapper, so injecting a concrete activity sets
     * only the members that BaseActivity declares.
     */
    private MembersInjector<ChatDetailAct> chatDetailActMembersInjector;
    private MembersInjector<ChatListAct> chatListActMembersInjector;

    private MembersInjector<LoginAct> loginActMembersInjector;
    private MembersInjector<MainActivity> mainActivityMembersInjector;

    private MembersInjector<RegisterActivity> registerActivityMembersInjector;
    private Provider<LoginPresenter> loginPresenterProvider;
    private MembersInjector<DetailInfoAct> detailInfoActMembersInjector;
    private MembersInjector<ForgetPassAct> forgetPassActMembersInjector;
    private MembersInjector<ForgetPassCheck> forgetPassCheckMembersInjector;
    private Provider<ForgetPassPresenter> forgetPassPresenterProvider;
    /**
     * The only binding wrapped in ScopedProvider, so getActivity() hands back the same Activity
     * for the life of this component.
     */
    private Provider<Activity> provideActivityProvider;

    private MembersInjector<PersonEducationAct> personEducationActMembersInjector;
    private MembersInjector<PersonHobbyAct> personHobbyActMembersInjector;
    private MembersInjector<QuanziDetailAct> quanziDetailActMembersInjector;
    private MembersInjector<PersonMarriageAct> personMarriageActMembersInjector;
    private Provider<PersonEducationPresenter> personEducationPresenterProvider;
    private MembersInjector<PersonCompanyAct> personCompanyActMembersInjector;
    private MembersInjector<PersonHangyeAct> personHangyeActMembersInjector;
    private MembersInjector<PersonJobAct> personJobActMembersInjector;
    private MembersInjector<PersonSignatureAct> personSignatureActMembersInjector;
    private Provider<PersonMarriagePresenter> personMarriagePresenterProvider;

    private Provider<QuanziDetailPresenter> quanziDetailPresenterProvider;
    private Provider<PostBlogPresenter> postBlogPresenterProvider;
    private Provider<HuatiPresenter> huatiPresenterProvider;
    private MembersInjector<HuatiAct> huatiActMembersInjector;
    private MembersInjector<LikeAct> likeActMembersInjector;

    private MembersInjector<PostBlogAct> postBlogActMembersInjector;
    private MembersInjector<PhotoDetailAct> photoDetailActMembersInjector;
    private Provider<LikePresenter> likePresenterProvider;
    private MembersInjector<WelcomeAct> welcomeActMembersInjector;
    private Provider<YuanfenPresenter> yuanfenPresenterProvider;
    private MembersInjector<SelectPhotoAct> selectPhotoActMembersInjector;
    private Provider<UploadAvatarPresenter> uploadAvatarPresenterProvider;
    private MembersInjector<SexSelectAct> sexSelectActMembersInjector;
    private MembersInjector<TianxieAct> tianxieActMembersInjector;
    private Provider<TianxiePresenter> tianxiePresenterProvider;

    /**
     * Reached only from Builder.build(), which has already checked that both dependencies are set.
     */
    private DaggerActivityComponent(Builder builder) {
        // The assert runs only when the JVM has assertions enabled; otherwise a null builder fails
        // at the first field read in initialize().
        assert builder != null;
        initialize(builder);
    }

    /**
     * Entry point for callers: set activityModule and appComponent, then call build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order matters here: each factory is handed the current value of a field, so a
     * provider must be assigned before anything that takes it. If getDataManagerProvider were
     * assigned after a presenter factory, that factory would hold null and fail only later, when
     * it is asked for a presenter.
     */
    private void initialize(final Builder builder) {
        // ScopedProvider caches the first value from the module factory, so repeated getActivity()
        // calls do not re-query the ActivityModule.
        this.provideActivityProvider =
                ScopedProvider.create(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
        // Anonymous Factory that adapts the AppComponent's getDataManager() into a Provider that
        // the presenter factories can take.
        this.getDataManagerProvider =
                new Factory<DataManager>() {
                    // Captures the AppComponent once at initialize time, so a later change to the
                    // builder does not affect this provider.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public DataManager get() {
                        // Calls back into the parent component on each get(); caching, if any,
                        // lives in the AppComponent.
                        DataManager provided = appComponent.getDataManager();
                        // A null DataManager is treated as a broken parent binding and raised at
                        // once, rather than passed on to a presenter.
                        if (provided == null) {
                            throw new NullPointerException(
                                    "Cannot return null from a non-@Nullable component method");
                        }
                        return provided;
                    }
                };

        // Each presenter factory gets a no-op members injector, so no fields on the presenter are
        // injected after it is built; the DataManager provider is its only input.
        this.detailInfoPresenterProvider =
                DetailInfoPresenter_Factory.create(MembersInjectors.<DetailInfoPresenter>noOp(), getDataManagerProvider);

        // The no-op argument stands for the supertype of BaseActivity, so only BaseActivity's own
        // members are filled, using the presenter provider given here.
        this.baseActivityMembersInjector =
                BaseActivity_MembersInjector.create(MembersInjectors.noOp(), detailInfoPresenterProvider);
        // delegatingTo reuses the BaseActivity injector unchanged: DetailInfoAct receives a
        // DetailInfoPresenter and nothing declared on DetailInfoAct itself.
        this.detailInfoActMembersInjector =
                MembersInjectors.<DetailInfoAct>delegatingTo(baseActivityMembersInjector);
        // Same three-step pattern as above: presenter factory, then BaseActivity injector, then
        // the activity's delegating wrapper.
        this.chatContentPresenterProvider =
                ChatContentPresenter_Factory.create(MembersInjectors.<ChatContentPresenter>noOp(), getDataManagerProvider);

        this.baseActivityMembersInjector1 =
                BaseActivity_MembersInjector.create(MembersInjectors.noOp(), chatContentPresenterProvider);
        this.chatDetailActMembersInjector =
                MembersInjectors.<ChatDetailAct>delegatingTo(baseActivityMembersInjector1);
        // ChatListAct is wired to its own presenter chain, separate from ChatDetailAct's
        // ChatContentPresenter chain.
        this.chatListPresenterProvider =
                ChatListPresenter_Factory.create(MembersInjectors.<ChatListPresenter>noOp(), getDataManagerProvider);

        this.baseActivityMembersInjector10 =
                BaseActivity_MembersInjector.create(MembersInjectors.noOp(), chatListPresenterProvider);
        this.chatListActMembersInjector =
                MembersInjectors.<ChatListAct>delegatingTo(baseActivityMembersInjector10);


        // LoginAct follows the same presenter, BaseActivity injector and wrapper chain over
        // getDataManagerProvider.
        this.loginPresenterProvider =
                LoginPresenter_Factory.create(MembersInjectors.<LoginPresenter>noOp(), getDataManagerProvider);

        this.baseActivityMembersInjector13 =
                BaseActivity_MembersInjector.create(MembersInjectors.noOp(), loginPresenterProvider);
        this.loginActMembersInjector =
                MembersInjectors.<LoginAct>delegatingTo(baseActivityMembersInjector13);


        // This ForgetPassPresenter chain feeds two activities: ForgetPassAct here and
        // ForgetPassCheck further down.
        this.forgetPassPresenterProvider =
                ForgetPassPresenter_Factory.create(MembersInjectors.<ForgetPassPresenter>noOp(), getDataManagerProvider);

        this.baseActivityMembersInjector14 =
                BaseActivity_MembersInjector.create(MembersInjectors.noOp(), forgetPassPresenterProvider);
        this.forgetPassActMembersInjector =
                MembersInjectors.<ForgetPassAct>delegatingTo(baseActivityMembersInjector14);
        // RegisterActivity's chain; its BaseActivity injector is used by no other activity.
        this.registerPresenterProvider =
                RegisterPresenter_Factory.create(MembersInjectors.<RegisterPresenter>noOp(), getDataManagerProvider);

        this.baseActivityMembersInjector16 =
                BaseActivity_MembersInjector.create(MembersInjectors.noOp(), registerPresenterProvider);

        this.registerActivityMembersInjector =
                MembersInjectors.<RegisterActivity>delegatingTo(baseActivityMembersInjector16);

        // MainActivity is wired the same way and receives a MainPresenter through BaseActivity.
        this.mainPresenterProvider =
                MainPresenter_Factory.create(MembersInjectors.<MainPresenter>noOp(), getDataManagerProvider);

        this.baseActivityMembersInjector17 =
                BaseActivity_MembersInjector.create(MembersInjectors.noOp(), mainPresenterProvider);

        // baseActivityMembersInjector17 must already be set, because delegatingTo keeps the
        // reference it is given.
        this.mainActivityMembersInjector =
                MembersInjectors.<MainActivity>delegatingTo(baseActivityMembersInjector17);

        // Reuses the ForgetPassPresenter injector built for ForgetPassAct, so ForgetPassCheck gets
        // the same presenter type without a second factory.
        this.forgetPassCheckMembersInjector =
                MembersInjectors.<ForgetPassCheck>delegatingTo(baseActivityMembersInjector14);

        // QuanziDetailAct has its own presenter chain.
        this.quanziDetailPresenterProvider =
                QuanziDetailPresenter_Factory.create(MembersInjectors.<QuanziDetailPresenter>noOp(), getDataManagerProvider);

        this.baseActivityMembersInjector3 =
                BaseActivity_MembersInjector.create(MembersInjectors.noOp(), quanziDetailPresenterProvider);

        this.quanziDetailActMembersInjector =
                MembersInjectors.<QuanziDetailAct>delegatingTo(baseActivityMembersInjector3);


        // This PersonEducationPresenter chain is the most widely shared: seven activities delegate
        // to baseActivityMembersInjector12.
        this.personEducationPresenterProvider =
                PersonEducationPresenter_Factory.create(MembersInjectors.<PersonEducationPresenter>noOp(), getDataManagerProvider);

        this.baseActivityMembersInjector12 =
                BaseActivity_MembersInjector.create(MembersInjectors.noOp(), personEducationPresenterProvider);
        // The six wrappers below, plus the PhotoDetailAct one later, all point at
        // baseActivityMembersInjector12, so each of those activities receives a
        // PersonEducationPresenter.
        this.personEducationActMembersInjector =
                MembersInjectors.<PersonEducationAct>delegatingTo(baseActivityMembersInjector12);

        // PersonHobbyAct has no presenter of its own here and reuses the PersonEducationPresenter
        // injector.
        this.personHobbyActMembersInjector =
                MembersInjectors.<PersonHobbyAct>delegatingTo(baseActivityMembersInjector12);

        this.personCompanyActMembersInjector =
                MembersInjectors.<PersonCompanyAct>delegatingTo(baseActivityMembersInjector12);

        this.personHangyeActMembersInjector =
                MembersInjectors.<PersonHangyeAct>delegatingTo(baseActivityMembersInjector12);

        this.personJobActMembersInjector =
                MembersInjectors.<PersonJobAct>delegatingTo(baseActivityMembersInjector12);


        // PersonSignatureAct likewise delegates to the PersonEducationPresenter injector.
        this.personSignatureActMembersInjector =
                MembersInjectors.<PersonSignatureAct>delegatingTo(baseActivityMembersInjector12);


        // PersonMarriageAct, unlike the other profile screens above, gets its own
        // PersonMarriagePresenter chain.
        this.personMarriagePresenterProvider =
                PersonMarriagePresenter_Factory.create(MembersInjectors.<PersonMarriagePresenter>noOp(), getDataManagerProvider);

        this.baseActivityMembersInjector11 =
                BaseActivity_MembersInjector.create(MembersInjectors.noOp(), personMarriagePresenterProvider);
        this.personMarriageActMembersInjector =
                MembersInjectors.<PersonMarriageAct>delegatingTo(baseActivityMembersInjector11);

        // HuatiAct's presenter chain over the shared DataManager provider.
        this.huatiPresenterProvider =
                HuatiPresenter_Factory.create(MembersInjectors.<HuatiPresenter>noOp(), getDataManagerProvider);

        this.baseActivityMembersInjector5 =
                BaseActivity_MembersInjector.create(MembersInjectors.noOp(), huatiPresenterProvider);
        this.huatiActMembersInjector =
                MembersInjectors.<HuatiAct>delegatingTo(baseActivityMembersInjector5);

        // PostBlogAct's presenter chain.
        this.postBlogPresenterProvider =
                PostBlogPresenter_Factory.create(MembersInjectors.<PostBlogPresenter>noOp(), getDataManagerProvider);

        this.baseActivityMembersInjector4 =
                BaseActivity_MembersInjector.create(MembersInjectors.noOp(), postBlogPresenterProvider);
        this.postBlogActMembersInjector =
                MembersInjectors.<PostBlogAct>delegatingTo(baseActivityMembersInjector4);


        // LikeAct's presenter chain.
        this.likePresenterProvider =
                LikePresenter_Factory.create(MembersInjectors.<LikePresenter>noOp(), getDataManagerProvider);

        this.baseActivityMembersInjector2 =
                BaseActivity_MembersInjector.create(MembersInjectors.noOp(), likePresenterProvider);
        this.likeActMembersInjector =
                MembersInjectors.<LikeAct>delegatingTo(baseActivityMembersInjector2);

        // PhotoDetailAct is the seventh activity on baseActivityMembersInjector12 and receives a
        // PersonEducationPresenter.
        this.photoDetailActMembersInjector =
                MembersInjectors.<PhotoDetailAct>delegatingTo(baseActivityMembersInjector12);

        // WelcomeAct is wired to YuanfenPresenter; no other activity uses this chain.
        this.yuanfenPresenterProvider =
                YuanfenPresenter_Factory.create(MembersInjectors.<YuanfenPresenter>noOp(), getDataManagerProvider);

        this.baseActivityMembersInjector9 =
                BaseActivity_MembersInjector.create(MembersInjectors.noOp(), yuanfenPresenterProvider);
        // Wraps the Yuanfen BaseActivity injector for WelcomeAct.
        this.welcomeActMembersInjector =
                MembersInjectors.<WelcomeAct>delegatingTo(baseActivityMembersInjector9);

        // SelectPhotoAct is wired to UploadAvatarPresenter.
        this.uploadAvatarPresenterProvider =
                UploadAvatarPresenter_Factory.create(MembersInjectors.<UploadAvatarPresenter>noOp(), getDataManagerProvider);

        this.baseActivityMembersInjector8 =
                BaseActivity_MembersInjector.create(MembersInjectors.noOp(), uploadAvatarPresenterProvider);
        // Wraps the UploadAvatar BaseActivity injector for SelectPhotoAct.
        this.selectPhotoActMembersInjector =
                MembersInjectors.<SelectPhotoAct>delegatingTo(baseActivityMembersInjector8);
        // This TianxiePresenter chain is shared by two activities, SexSelectAct and TianxieAct.
        this.tianxiePresenterProvider =
                TianxiePresenter_Factory.create(MembersInjectors.<TianxiePresenter>noOp(), getDataManagerProvider);
        this.baseActivityMembersInjector7 =
                BaseActivity_MembersInjector.create(MembersInjectors.noOp(), tianxiePresenterProvider);
        // SexSelectAct and the next wrapper both delegate to baseActivityMembersInjector7, so both
        // receive a TianxiePresenter.
        this.sexSelectActMembersInjector =
                MembersInjectors.<SexSelectAct>delegatingTo(baseActivityMembersInjector7);
        this.tianxieActMembersInjector =
                MembersInjectors.<TianxieAct>delegatingTo(baseActivityMembersInjector7);

    }


    /**
     * Each inject overload forwards to the matching wrapper built in initialize(); calling one
     * before the activity exists, or with null, is left to the injector to handle.
     */
    @Override
    public void inject(RegisterActivity registerActivity) {
        this.registerActivityMembersInjector.injectMembers(registerActivity);
    }

    @Override
    public void inject(SexSelectAct sexSelectAct) {
        this.sexSelectActMembersInjector.injectMembers(sexSelectAct);
    }

    @Override
    public void inject(TianxieAct tianxieAct) {
        this.tianxieActMembersInjector.injectMembers(tianxieAct);
    }

    /**
     * Fills MainActivity's BaseActivity members with a MainPresenter taken from
     * mainPresenterProvider.
     */
    @Override
    public void inject(MainActivity mainActivity) {
        this.mainActivityMembersInjector.injectMembers(mainActivity);
    }

    @Override
    public void inject(SelectPhotoAct selectPhotoAct) {
        this.selectPhotoActMembersInjector.injectMembers(selectPhotoAct);
    }

    @Override
    public void inject(WelcomeAct welcomeAct) {
        this.welcomeActMembersInjector.injectMembers(welcomeAct);
    }

    @Override
    public void inject(PostBlogAct postBlogAct) {
        this.postBlogActMembersInjector.injectMembers(postBlogAct);
    }

    @Override
    public void inject(DetailInfoAct detailInfoAct) {
        this.detailInfoActMembersInjector.injectMembers(detailInfoAct);
    }


    @Override
    public void inject(LoginAct loginAct) {
        this.loginActMembersInjector.injectMembers(loginAct);
    }

    /**
     * Uses the same underlying injector as inject(ForgetPassAct).
     */
    @Override
    public void inject(ForgetPassCheck forgetPassCheck) {
        this.forgetPassCheckMembersInjector.injectMembers(forgetPassCheck);
    }

    @Override
    public void inject(ForgetPassAct forgetPassAct) {
        this.forgetPassActMembersInjector.injectMembers(forgetPassAct);
    }

    /**
     * Returns the value cached by the ScopedProvider; the ActivityModule is consulted only on the
     * first call.
     */
    @Override
    public Activity getActivity() {
        return provideActivityProvider.get();
    }


    @Override
    public void inject(ChatDetailAct chatDetailAct) {
        this.chatDetailActMembersInjector.injectMembers(chatDetailAct);
    }

    @Override
    public void inject(QuanziDetailAct quanziDetailAct) {
        this.quanziDetailActMembersInjector.injectMembers(quanziDetailAct);
    }

    @Override
    public void inject(ChatListAct chatListAct) {
        this.chatListActMembersInjector.injectMembers(chatListAct);
    }

    /**
     * Like the hobby, company, industry, job, signature and photo-detail overloads, this one ends
     * at baseActivityMembersInjector12.
     */
    @Override
    public void inject(PersonEducationAct personEducationAct) {
        this.personEducationActMembersInjector.injectMembers(personEducationAct);
    }

    @Override
    public void inject(PersonMarriageAct personMarriageAct) {
        this.personMarriageActMembersInjector.injectMembers(personMarriageAct);
    }

    /**
     * Delegates to the PersonEducationPresenter injector, as wired in initialize().
     */
    @Override
    public void inject(PersonHobbyAct personHobbyAct) {
        this.personHobbyActMembersInjector.injectMembers(personHobbyAct);
    }

    @Override
    public void inject(PersonCompanyAct personCompanyAct) {
        this.personCompanyActMembersInjector.injectMembers(personCompanyAct);
    }

    @Override
    public void inject(PersonHangyeAct personHangyeAct) {
        this.personHangyeActMembersInjector.injectMembers(personHangyeAct);
    }

    @Override
    public void inject(PersonJobAct personJobAct) {
        this.personJobActMembersInjector.injectMembers(personJobAct);
    }

    @Override
    public void inject(PersonSignatureAct personSignatureAct) {
        this.personSignatureActMembersInjector.injectMembers(personSignatureAct);
    }

    @Override
    public void inject(HuatiAct huatiAct) {
        this.huatiActMembersInjector.injectMembers(huatiAct);
    }

    /**
     * Goes through the wrapper over baseActivityMembersInjector12, so the activity receives a
     * PersonEducationPresenter.
     */
    @Override
    public void inject(PhotoDetailAct photoDetailAct) {
        photoDetailActMembersInjector.injectMembers(photoDetailAct);
    }

    @Override
    public void inject(LikeAct likeAct) {
        this.likeActMembersInjector.injectMembers(likeAct);
    }

    /**
     * Collects the two required dependencies; each setter rejects null at once, and build()
     * rejects any dependency that was never set.
     */
    public static final class Builder {
        /**
         * Source of the Activity binding, read once in initialize() through
         * ActivityModule_ProvideActivityFactory.
         */
        private ActivityModule activityModule;

        /**
         * Parent component that supplies the DataManager to every presenter chain.
         */
        private AppComponent appComponent;

        /**
         * Private so that instances come only from DaggerActivityComponent.builder().
         */
        private Builder() {
        }

        /**
         * Checks both fields before constructing, so initialize() never sees a null module or
         * parent component.
         */
        public ActivityComponent build() {
            // Raised when activityModule(...) was never called; a null argument would already have
            // failed in the setter.
            if (activityModule == null) {
                throw new IllegalStateException("activityModule must be set");
            }
            // Same check for the parent component; without it the DataManager provider would hold
            // null and fail on its first get().
            if (appComponent == null) {
                throw new IllegalStateException("appComponent must be set");
            }
            // Passes this builder to the constructor, which reads both fields during initialize().
            return new DaggerActivityComponent(this);
        }

        /**
         * Stores the module and returns this builder so calls can be chained; calling it again
         * replaces the earlier module.
         */
        public Builder activityModule(ActivityModule activityModule) {
            if (activityModule == null) {
                throw new NullPointerException("activityModule");
            }
            // Only the last value set before build() is used.
            this.activityModule = activityModule;
            return this;
        }

        /**
         * Stores the parent component and returns this builder for chaining.
         */
        public Builder appComponent(AppComponent appComponent) {
            if (appComponent == null) {
                throw new NullPointerException("appComponent");
            }
            // Captured by the DataManager provider at build time, so setting a new value after
            // build() does not affect a component already built.
            this.appComponent = appComponent;
            return this;
        }
    }
}

/*
 * Dagger component for one activity's graph, built from an ActivityModule holding that activity
 * and from the app component, whose DataManager it reuses, so a presenter injected here gets the
 * app-wide data layer. Bindings marked @ActivityScope are shared within one component instance,
 * and each instance serves the activity its module was built with. The inject methods take
 * concrete screen classes; a screen is injected by calling its own method on a component built for
 * it.
 */
package com.telbevel.thinking.pro.dagger.component;

import android.app.Activity;

import com.telbevel.thinking.pro.MainActivity;
import com.telbevel.thinking.pro.dagger.module.ActivityModule;
import com.telbevel.thinking.pro.dagger.scope.ActivityScope;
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

import dagger.Component;

/**
 * Activity依赖控制器
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    /**
     * Scoped to this component: every call returns the Activity supplied by ActivityModule.
     */
    Activity getActivity();

    /**
     * Each inject method fills only the BaseActivity presenter field of the screen.
     */
    void inject(MainActivity mainActivity);

    /**
     * Dagger injects members by the declared parameter type, so each screen needs its own method
     * here; injecting through only a supertype would fill only that supertype's fields.
     */
    void inject(WelcomeAct welcomeAct);

    void inject(LoginAct loginAct);

    void inject(RegisterActivity registerActivity);

    void inject(ForgetPassAct forgetPassAct);

    void inject(ForgetPassCheck forgetPassCheck);

    void inject(SexSelectAct sexSelectAct);

    void inject(SelectPhotoAct selectPhotoAct);

    void inject(TianxieAct tianxieAct);

    void inject(DetailInfoAct detailInfoAct);

    void inject(ChatDetailAct chatDetailAct);

    void inject(ChatListAct chatListAct);

    void inject(QuanziDetailAct quanziDetailAct);

    void inject(HuatiAct huatiAct);

    void inject(PostBlogAct postBlogAct);

    void inject(LikeAct likeAct);

    void inject(PhotoDetailAct photoDetailAct);

    void inject(PersonEducationAct personEducationAct);

    void inject(PersonMarriageAct personMarriageAct);

    void inject(PersonHobbyAct personHobbyAct);

    void inject(PersonCompanyAct personCompanyAct);

    void inject(PersonHangyeAct personHangyeAct);

    void inject(PersonJobAct personJobAct);

    /**
     * A new screen that uses injection needs a new method with its exact class here; otherwise no
     * overload accepts it and the inject call does not compile.
     */
    void inject(PersonSignatureAct personSignatureAct);
}

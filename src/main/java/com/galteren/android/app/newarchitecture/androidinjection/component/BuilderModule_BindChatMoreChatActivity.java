/*
 * Wires injection for the activity named by the ClassKey, ChatMoreInfoActivity, whatever the outer
 * class name says. The subcomponent adds ChatMoreInfoModule bindings on top of the parent graph.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.app.newarchitecture.injection.modules.chat.ChatMoreInfoModule;
import com.galteren.android.app.newarchitecture.presentation.chat.ChatMoreInfoActivity;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuilderModule_BindChatMoreChatActivity.ChatMoreInfoActivitySubcomponent.class)
public abstract class BuilderModule_BindChatMoreChatActivity {
  private BuilderModule_BindChatMoreChatActivity() {
  }

  /**
   * If two modules installed in the same component both contributed this key, Dagger would fail at
   * compile time with a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(ChatMoreInfoActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChatMoreInfoActivitySubcomponent.Builder builder);

  @Subcomponent(modules = {ChatMoreInfoModule.class})
  @PerActivity
  public interface ChatMoreInfoActivitySubcomponent extends AndroidInjector<ChatMoreInfoActivity> {

    // Through AndroidInjector.Builder, create(activity) seeds the instance and then builds, so the
    // activity itself is injectable inside this graph.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChatMoreInfoActivity> {
    }
  }
}

/*
 * Declares a fragment-scoped Dagger subcomponent that injects three unrelated fragment types from
 * MoreInfoModule, so each gets the same bindings whichever screen hosts it.
 */
package com.galteren.android.app.newarchitecture.injection.components.moreinfo;

import com.galteren.android.app.fragments.tutor.session.TutorSessionTimeSlotFragment;
import com.galteren.android.app.newarchitecture.injection.modules.moreinfo.MoreInfoModule;
import com.galteren.android.app.newarchitecture.presentation.moreinfo.MoreInfoDialogFragment;
import com.galteren.android.app.newarchitecture.presentation.scheduler.TimeSlotListItemFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Subcomponent;

@PerFragment
@Subcomponent(modules = {MoreInfoModule.class})
public interface MoreInfoComponent {

  void inject(TutorSessionTimeSlotFragment tutorSessionTimeSlotFragment);

  void inject(MoreInfoDialogFragment moreInfoDialogFragment);

  // Marked deprecated, so callers get a compiler warning, but the method still injects time slot
  // list item fragments.
  @Deprecated
  void inject(TimeSlotListItemFragment timeSlotListItemFragment);
}

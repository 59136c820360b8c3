/*
 * Supplies the classroom tab pages: a chat page for the session in every case, plus a lesson plan
 * page for the dialog when a dialog id is given. The page list and the title list are built once
 * in the constructor and kept in step, so getItem, getCount and getPageTitle all use the same
 * positions. getCount is therefore 1 or 2.
 */
package com.galteren.android.app.newarchitecture.presentation.classroom.tab;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.classroom.chat.ChatFragment;
import com.galteren.android.app.newarchitecture.presentation.lessonplan.VideoLessonPlanFragment;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

public class ClassroomTabPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;
    private List<String> titles;
    private Context context;
    private long sessionId;
    private Long dialogID;

    public ClassroomTabPagerAdapter(Context context, FragmentManager fm, @NonNull long sessionId,
            @Nullable Long dialogId) {
        super(fm);
        this.context = context;
        this.sessionId = sessionId;
        this.dialogID = dialogId;
        initItems(dialogId);

    }

    @Override
    public Fragment getItem(int position) {
        // Returns the instance built in initItems rather than creating a new one each time
        // FragmentStatePagerAdapter asks for a page.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    private void initItems(Long dialogId) {
        fragments = new ArrayList<>();
        titles = new ArrayList<>();

        // Titles and fragments are added in pairs, with chat at index 0, so each title's position
        // matches its page.
        titles.add(context.getString(R.string.tutor_chat_label));
        ChatFragment chatFragment = ChatFragment.newInstance(sessionId);
        fragments.add(chatFragment);

        if (dialogId != null) {
            titles.add(context.getString(R.string.lesson_plan));
            VideoLessonPlanFragment lessonPlanFragment = VideoLessonPlanFragment.newInstance(
                    dialogId);
            fragments.add(lessonPlanFragment);
        }
    }

}

/*
 * Derives one visible-to-user flag from three sources: resume and pause, the ViewPager
 * user-visible hint and hidden state. The flag is true only when the fragment is resumed, its hint
 * is true and it is not hidden. setVisibleToUser fires the callback only when the flag actually
 * changes.
 */
package com.base.basemvp;

import androidx.fragment.app.Fragment;

/**
 * 跟踪 Fragment 对用户是否可见：resume/pause、ViewPager 的 setUserVisibleHint 以及 show/hide 都会更新，
 * 状态变化时回调 onVisibleToUserChanged
 */
public abstract class UserVisibleFragment extends Fragment {
    private boolean mVisibleToUser;

    public boolean isVisibleToUser() {
        return mVisibleToUser;
    }

    /**
     * @param invokeInResumeOrPause 是否由 onResume/onPause 触发
     */
    public abstract void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause);

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint() && !isHidden()) {
            setVisibleToUser(true, true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing always clears the flag, whatever the hint or hidden state.
        setVisibleToUser(false, true);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before resume the hint is only recorded; onResume reads it later. So a ViewPager page
        // selected while resumed reports (true, false).
        if (isResumed()) {
            setVisibleToUser(isVisibleToUser && !isHidden(), false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            setVisibleToUser(!hidden && getUserVisibleHint(), false);
        }
    }

    private void setVisibleToUser(boolean visible, boolean invokeInResumeOrPause) {
        // Repeated calls with the same value are dropped, so subclasses see each transition only
        // once.
        if (mVisibleToUser == visible) return;
        mVisibleToUser = visible;
        onVisibleToUserChanged(visible, invokeInResumeOrPause);
    }
}

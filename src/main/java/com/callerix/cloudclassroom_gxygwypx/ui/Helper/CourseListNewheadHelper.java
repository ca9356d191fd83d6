/*
 * Binds a course-list header view with ButterKnife and hands every tab tap to the owning
 * CourseListActivity, so the activity keeps all tab handling in one place. The helper holds the
 * views it binds but changes none of them itself.
 */
package com.callerix.cloudclassroom_gxygwypx.ui.Helper;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.ui.CourseListActivity;

/**
 * The date tabs above the newest/oldest course list; a tap on a tab goes to the list's own
 * onViewClicked.
 */
public class CourseListNewheadHelper {
    @BindView(R.id.tv_A)
    TextView tvA;
    @BindView(R.id.tv_B)
    TextView tvB;
    @BindView(R.id.tv_C)
    TextView tvC;
    @BindView(R.id.rl_tabC)
    RelativeLayout rlTabC;
    @BindView(R.id.split_view)
    View splitView;

    private final CourseListActivity activity;

    public CourseListNewheadHelper(CourseListActivity activity, View header) {
        this.activity = activity;
        // Binding happens at construction, so the header must already be inflated and must hold
        // every bound id.
        ButterKnife.bind(this, header);
    }

    @OnClick({R.id.tv_A, R.id.tv_B, R.id.tv_C, R.id.rl_tabA, R.id.rl_tabB, R.id.rl_tabC})
    public void onViewClicked(View view) {
        activity.onViewClicked(view);
    }
}

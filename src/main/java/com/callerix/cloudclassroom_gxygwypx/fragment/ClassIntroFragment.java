/*
 * Shows a class's name, dates, introduction and teaching-plan image. The class comes from the
 * constructor, from the "bean" argument in onAttach, or from a sticky ClazzEvent. Each of these
 * paths ends in showClazzInfo once clazz is non-null. showClazzInfo sets each text only when its
 * field is non-null, so missing fields leave the previous text in place. It loads the teaching
 * plan through Glide into TeachingPlanImageTarget.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.bean.ClazzBean;
import com.callerix.cloudclassroom_gxygwypx.util.CommonUtils;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.ClazzEvent;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.EventBusHelper;

import org.greenrobot.eventbus.Subscribe;

@SuppressLint("ValidFragment")
public class ClassIntroFragment extends BaseFragment {

    @BindView(R.id.tv_class_name)
    TextView tvClassName;
    @BindView(R.id.tv_class_time)
    TextView tvClassTime;
    @BindView(R.id.tv_class_introduction)
    TextView tvClassIntroduction;
    @BindView(R.id.teaching_plan)
    TextView teaching_plan;
    @BindView(R.id.iv_teaching_plan)
    ImageView iv_teaching_plan;

    private ClazzBean clazz;

    public ClassIntroFragment() {
    }

    public ClassIntroFragment(ClazzBean clazz) {
        this.clazz = clazz;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // When an arguments bundle exists, its "bean" entry replaces the class given to the
        // constructor.
        Bundle args = getArguments();
        if (args != null) {
            clazz = (ClazzBean) args.getSerializable("bean");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_class_intro;
    }

    @Override
    public void initViewData() {
        // Registering delivers any pending sticky ClazzEvent at once, so showClazzInfo may run
        // here before the null check below.
        EventBusHelper.registerIfNeeded(this);

        // The class may still be null here; the sticky event then fills the views when it arrives.
        if (clazz != null) {
            showClazzInfo();
        }
    }

    @Subscribe(sticky = true)
    public void onEvsClassDetailData(ClazzEvent evt) {
        clazz = evt.clazzBean;

        if (clazz != null) {
            showClazzInfo();
        }
    }

    private void showClazzInfo() {
        // The format string receives the begin date first and the end date second.
        String res = MyApplication.getResString(R.string.tv_class_date);
        if (clazz != null && clazz.begin_date != null && clazz.end_date != null) {
            String begin_date = String.format(res, clazz.begin_date, clazz.end_date);
            tvClassTime.setText(begin_date);
        }
        if (clazz != null && clazz.class_name != null) {
            tvClassName.setText(clazz.class_name);
        }
        if (clazz != null && clazz.introduction != null) {
            tvClassIntroduction.setText(clazz.introduction);
        }
        CommonUtils.attachLayoutListener(tvClassName);
        CommonUtils.attachLayoutListener(tvClassIntroduction);
        // The teaching-plan label and image are shown only when isEmpty2 returns false for the
        // URL. Otherwise both are hidden.
        if (!CommonUtils.isEmpty2(clazz.teaching_plan)) {
            teaching_plan.setVisibility(View.VISIBLE);
            iv_teaching_plan.setVisibility(View.VISIBLE);
            // Passing the application context ties the Glide request to the application rather
            // than to this fragment's lifecycle.
            Context context = MyApplication.getContext().getApplicationContext();
            Glide.with(context).asBitmap().load(clazz.teaching_plan).into(new TeachingPlanImageTarget(this));
        } else {
            teaching_plan.setVisibility(View.GONE);
            iv_teaching_plan.setVisibility(View.GONE);
        }
    }
}

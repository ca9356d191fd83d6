/*
 * Connects LearnCenterHTFragment's nine display fields and ten clickable views to the inflated
 * layout, and later releases them. The constructor first lets BaseFragment_ViewBinding bind the
 * inherited views. It then looks up each view by resource id through Utils, keeps the clickable
 * ones in fields of this class, and gives each its own listener object built from this binding and
 * the fragment. unbind must run once, after construction: it clears the fragment's fields,
 * detaches every listener and drops the stored views before the superclass clears its own
 * bindings.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.callerix.ccr_wjb.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class LearnCenterHTFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Fragment being bound. unbind sets it to null, which is how a second unbind call is detected.
     */
    private LearnCenterHTFragment target;

    /**
     * Clickable views are kept here only so unbind can remove their listeners. The fragment itself
     * holds no reference to them.
     */
    private View viewSetHt;
    private View viewIvMore;
    private View viewTvMore;
    private View viewCourseUnComplete;
    private View viewCourseFinish;
    private View viewLearnCollect;
    private View viewExam;
    private View viewInterest;
    private View viewDownload;
    private View viewTop;

    @UiThread
    public LearnCenterHTFragment_ViewBinding(final LearnCenterHTFragment target, View source) {
        super(target, source);

        this.target = target;

        // Reused holder for each clickable view just looked up, before it is stored and given a
        // listener.
        View view;
        // findRequiredViewAsType fails at bind time if the id is missing from the layout or the
        // view is not of the given class. The quoted text names the field in that failure message.
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundedImageView.class);
        target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
        target.tvUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'tvUserInfo'", TextView.class);
        target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
        target.tvTotalPeriod = Utils.findRequiredViewAsType(source, R.id.tv_total_period, "field 'tvTotalPeriod'", TextView.class);
        target.tvClassNum = Utils.findRequiredViewAsType(source, R.id.tv_class_num, "field 'tvClassNum'", TextView.class);
        target.tvClassPeriod = Utils.findRequiredViewAsType(source, R.id.tv_class_period, "field 'tvClassPeriod'", TextView.class);
        target.tvPeriod = Utils.findRequiredViewAsType(source, R.id.tv_period, "field 'tvPeriod'", TextView.class);
        target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
        // Each clickable view gets a distinct listener class. The class numbers do not follow the
        // order of the lookups; for example, view_top is bound last but uses listener 2.
        view = Utils.findRequiredView(source, R.id.iv_set_ht, "method 'onViewClicked'");
        viewSetHt = view;
        view.setOnClickListener(new LearnCenterHTFragmentClickListener1(this, target));

        view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
        viewIvMore = view;
        view.setOnClickListener(new LearnCenterHTFragmentClickListener3(this, target));

        view = Utils.findRequiredView(source, R.id.tv_more, "method 'onViewClicked'");
        viewTvMore = view;
        view.setOnClickListener(new LearnCenterHTFragmentClickListener4(this, target));

        view = Utils.findRequiredView(source, R.id.ll_course_un_complete, "method 'onViewClicked'");
        viewCourseUnComplete = view;
        view.setOnClickListener(new LearnCenterHTFragmentClickListener5(this, target));

        view = Utils.findRequiredView(source, R.id.rl_course_finish, "method 'onViewClicked'");
        viewCourseFinish = view;
        view.setOnClickListener(new LearnCenterHTFragmentClickListener6(this, target));

        view = Utils.findRequiredView(source, R.id.ll_learn_collect, "method 'onViewClicked'");
        viewLearnCollect = view;
        view.setOnClickListener(new LearnCenterHTFragmentClickListener7(this, target));

        view = Utils.findRequiredView(source, R.id.rl_exam, "method 'onViewClicked'");
        viewExam = view;
        view.setOnClickListener(new LearnCenterHTFragmentClickListener8(this, target));

        view = Utils.findRequiredView(source, R.id.ll_interest, "method 'onViewClicked'");
        viewInterest = view;
        view.setOnClickListener(new LearnCenterHTFragmentClickListener9(this, target));

        view = Utils.findRequiredView(source, R.id.ll_download, "method 'onViewClicked'");
        viewDownload = view;
        view.setOnClickListener(new LearnCenterHTFragmentClickListener10(this, target));

        view = Utils.findRequiredView(source, R.id.view_top, "method 'onViewClicked'");
        viewTop = view;
        view.setOnClickListener(new LearnCenterHTFragmentClickListener2(this, target));
    }

    /**
     * A second call throws IllegalStateException, because the first call nulls target before doing
     * anything else.
     */
    @Override
    public void unbind() {
        LearnCenterHTFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAvatar = null;
        target.tvUsername = null;
        target.tvUserInfo = null;
        target.tvYear = null;
        target.tvTotalPeriod = null;
        target.tvClassNum = null;
        target.tvClassPeriod = null;
        target.tvPeriod = null;
        target.tvIntegral = null;

        // Listeners are removed before the view references are dropped. Views still in the
        // hierarchy then no longer hold listener objects that point at this binding and the
        // fragment.
        viewSetHt.setOnClickListener(null);
        viewSetHt = null;
        viewIvMore.setOnClickListener(null);
        viewIvMore = null;
        viewTvMore.setOnClickListener(null);
        viewTvMore = null;
        viewCourseUnComplete.setOnClickListener(null);
        viewCourseUnComplete = null;
        viewCourseFinish.setOnClickListener(null);
        viewCourseFinish = null;
        viewLearnCollect.setOnClickListener(null);
        viewLearnCollect = null;
        viewExam.setOnClickListener(null);
        viewExam = null;
        viewInterest.setOnClickListener(null);
        viewInterest = null;
        viewDownload.setOnClickListener(null);
        viewDownload = null;
        viewTop.setOnClickListener(null);
        viewTop = null;

        // The base binding is cleared last, after every field this subclass declares.
        super.unbind();
    }
}

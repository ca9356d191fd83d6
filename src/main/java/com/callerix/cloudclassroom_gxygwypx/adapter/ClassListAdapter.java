/*
 * Binds each ClazzBean row to a class card: name, formatted course count, period and begin date,
 * type, and a rounded logo. For two app flavors, and only after setShowAsk(true), it also fills a
 * block of required, elective and exam figures. showText and showAsk are plain fields that convert
 * reads on every bind. Changing them affects a row only when that row is bound again.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.bean.ClazzBean;
import com.callerix.cloudclassroom_gxygwypx.util.AppFlavor;
import com.callerix.cloudclassroom_gxygwypx.util.CommonUtils;
import com.callerix.cloudclassroom_gxygwypx.util.ImageUtil;
import com.callerix.cloudclassroom_gxygwypx.view.ImageLoadOptions;

import java.util.List;

public class ClassListAdapter extends BaseQuickAdapter {

    /**
     * Drives the visibility of rl_text for every row; it starts true and only hideText turns it
     * off.
     */
    private boolean showText = true;
    /**
     * Starts false, so the ll_ask block stays untouched until setShowAsk(true) is called.
     */
    private boolean showAsk = false;

    public ClassListAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
        // Row clicks go to a ClassItemClickListener that receives this adapter, so item taps need
        // no separate registration by callers.
        this.setOnItemClickListener(new ClassItemClickListener(ClassListAdapter.this));
    }

    /**
     * One-way switch: nothing in this class turns the text block back on.
     */
    public final void hideText() {
        this.showText = false;
    }


    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        // The cast assumes every data item is a ClazzBean; any other type throws
        // ClassCastException during binding.
        ClazzBean clazzBean = (ClazzBean) o;
        holder.setText(R.id.tv_class_name, clazzBean.class_name);
        holder.setText(R.id.tv_class_course_num, CommonUtils.formatString(R.string.class_course_num, clazzBean.class_course_num));
        holder.setText(R.id.tv_class_period, CommonUtils.formatString(R.string.class_course_period, clazzBean.class_period));
        holder.setText(R.id.tv_class_begin, CommonUtils.formatString(R.string.class_begin, clazzBean.begin_date));
        holder.setText(R.id.tv_type, clazzBean.class_type_name);
        // Both conditions must hold: the flavor is one of the two names and showAsk is set. In
        // every other case this method does not touch ll_ask or its seven text fields.
        if ((AppFlavor.getFlavor().equals("ccr_zsxc_pad") || AppFlavor.getFlavor().equals("ccr_zsxc")) && showAsk) {
            holder.setVisible(R.id.ll_ask, true);
            holder.setText(R.id.tv_obligatory_period, clazzBean.required_period);
            holder.setText(R.id.tv_elective_period, clazzBean.optional_period);
            holder.setText(R.id.tv_exam_fraction, clazzBean.exam_score);
            holder.setText(R.id.tv_obligatory_period_completion, clazzBean.completed_required_period);
            holder.setText(R.id.tv_elective_period_completion, clazzBean.completed_optional_period);
            holder.setText(R.id.tv_exam_fraction_completion, clazzBean.get_exam_score);
            holder.setText(R.id.tv_is_graduation, clazzBean.is_completed);
        }

        ImageView ivClass = holder.getView(R.id.iv_class);
        // Uses a 5-unit corner radius, with default_big as both the loading placeholder and the
        // fallback image.
        ImageUtil.BannerImageLoader.loadRoundedImage(clazzBean.logo, ivClass, R.mipmap.default_big, R.mipmap.default_big, 5, ImageLoadOptions.ROUNDED_CORNERS);
        // Runs on every bind, so a row recycled after hideText() also hides its text area.
        holder.setVisible(R.id.rl_text, showText);
    }

    public final void setShowAsk(boolean showAsk) {
        this.showAsk = showAsk;
    }
}

/*
 * Shows group-discussion entries with a formatted group number, title, time and location. The
 * participants text can carry a pair of '$' markers. The text between them is drawn bold in the
 * main tone color, and the markers themselves are removed.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.bean.GroupDiscussBean;

import java.util.List;

public class DiscussAdapter extends BaseQuickAdapter {

    public DiscussAdapter(List idBeanList) {
        super(R.layout.item_discuss, idBeanList);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        GroupDiscussBean.DiscussBean.InfoBean bean = (GroupDiscussBean.DiscussBean.InfoBean) o;
        holder.getLayoutPosition();
        // The group number is turned into a string and put into the tv_group_num template.
        holder.setText(R.id.tv_group, String.format(MyApplication.getContext().getResources().getString(R.string.tv_group_num), (bean.discuss_no + "")));
        holder.setText(R.id.tv_name, bean.discuss_title);
        holder.setText(R.id.tv_time, bean.discuss_time);
        holder.setText(R.id.tv_location, bean.location);
        // participants must be non-null, because contains() is called on it directly.
        String mData = bean.participants;
        // Before the markers are stripped, startTag is the index of the first '$' and endTag the
        // index of the last. For "ab$cd$ef", startTag is 2 and endTag is 5. Stripping gives
        // "abcdef", and the span [2, 4) covers exactly "cd". The end is endTag - 1 because
        // removing the first marker shifts the later text left by one.
        if (mData.contains("$")) {
            int endTag = mData.lastIndexOf("$");
            int startTag = mData.indexOf("$");
            mData = mData.replace("$", "");
            SpannableStringBuilder style = new SpannableStringBuilder(mData);
            style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MyApplication.getContext(), R.color.colorMainTone)), startTag, endTag - 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(new StyleSpan(Typeface.BOLD), startTag, endTag - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.setText(R.id.tv_participants, style);
        }else{
            holder.setText(R.id.tv_participants, mData);
        }
    }
}

/*
 * Builds one tag view per search keyword for SearchActivity's flow layout. Each KeywordBean in the
 * list is shown as a TextView inflated from R.layout.tv, with its keyword_name as the text.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.bean.JSearchwordBean;
import com.zhy.view.flowlayout.a_2;

import java.util.List;

final  class KeywordTagAdapter extends a_2 {
    final SearchActivity searchActivity;

    KeywordTagAdapter(SearchActivity searchActivity, List list) {
        super(list);
        this.searchActivity = searchActivity;
    }

    @Override
    public final View a(Object obj) {
        // Elements must be JSearchwordBean.KeywordBean, or this cast throws.
        JSearchwordBean.KeywordBean keywordBean = (JSearchwordBean.KeywordBean) obj;
        // Inflated against flowlayout with attachToRoot false, so the view gets that parent's
        // layout params but is not added to it here.
        TextView textView = (TextView) LayoutInflater.from(this.searchActivity).inflate(R.layout.tv, this.searchActivity.flowlayout, false);
        textView.setText(keywordBean.keyword_name);
        return textView;
    }
}

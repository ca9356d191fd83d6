/*
 * Adapter whose convert binds nothing; the base class is given layout id 0.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class StudyInterestAdapter extends BaseQuickAdapter {
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
    }

    protected StudyInterestAdapter() {
        super(0);
    }
}

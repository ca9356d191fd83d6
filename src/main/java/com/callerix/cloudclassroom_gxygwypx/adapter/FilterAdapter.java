/*
 * Shows each plain string as one option of a popup list, left-aligned and vertically centred.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.support.annotation.Nullable;
import android.view.Gravity;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.callerix.ccr_wjb.R;

import java.util.List;

public class FilterAdapter extends BaseAdapter {


    public FilterAdapter(@Nullable List data) {
        super(R.layout.item_popupwindow, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {

        // Items must be Strings.
        String s = (String) o;
        TextView tvName = baseViewHolder.getView(R.id.tv_name);
        tvName.setText(s);
        // Set on every bind, so it overrides any gravity from the layout.
        tvName.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);

    }
}

// Stand-in for Y_DividerItemDecoration under its short name d_2, whose getDivider is a(int).
package com.yanyusong.y_divideritemdecoration;

import android.content.Context;

public abstract class d_2 extends Y_DividerItemDecoration {
    public d_2(Context context) {
        super(context);
    }

    public abstract b_2 a(int itemPosition);

    @Override
    public Y_Divider getDivider(int itemPosition) {
        return a(itemPosition);
    }
}

// Stand-in for Y_DividerItemDecoration's Y_Divider under its short name b_2.
package com.yanyusong.y_divideritemdecoration;

public class b_2 extends Y_Divider {
}

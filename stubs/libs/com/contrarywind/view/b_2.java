// Stand-in for PickerView's WheelView.ACTION: what ended a scroll (a = click, b = fling, c = drag).
package com.contrarywind.view;

public enum b_2 {
    a, b, c
}

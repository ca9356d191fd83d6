/*
 * Static helpers used across the app. They check whether text is a JSON object or array, using
 * Gson and then org.json. They build resource-formatted text with the inserted value highlighted
 * in the theme color, test many string, array, collection and sparse-array types for emptiness,
 * and check for 11-digit strings. They also set up TextView drawables and labels and load the
 * interfaces bean from the encrypted preferences. The methods share no state. getInterfaces calls
 * SecurePrefs.getInstance before reading, because the static store it reads exists only after that
 * call.
 */
package com.callerix.cloudclassroom_gxygwypx.util;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.SimpleArrayMap;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.LongSparseArray;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.SparseLongArray;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.bean.CourseBean;
import com.callerix.cloudclassroom_gxygwypx.bean.InterfaceJsonBean;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CommonUtils {

    /**
     * 验证是否为JSON数据
     *
     * @param result 要验证的词
     * @return 是否为JSON数据
     */
    public static boolean isJsonValid(String result) {
        // Null or empty input is false without parsing. A JSON object or array accepted by Gson's
        // JsonParser is true. Otherwise org.json object, then array, are tried.
        if (TextUtils.isEmpty(result)) {
            return false;
        }

        try {
            JsonParser parser = new JsonParser();
            JsonElement element = parser.parse(result);
            // Gson yields a primitive element for input such as 42, which is not accepted here. It
            // falls through to the org.json checks, which also reject 42, so the result is false.
            if (element.isJsonObject() || element.isJsonArray()) {
                return true;
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        } catch (JsonParseException e) {
            e.printStackTrace();
        }

        // org.json gives a second chance: object first, then array. The method returns false only
        // when both constructors throw, and each failure is printed.
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(result);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            JSONArray jsonArray;
            try {
                jsonArray = new JSONArray(result);
                return true;
            } catch (JSONException e1) {
                e1.printStackTrace();
                return false;
            }
        }
    }

    public static SpannableStringBuilder formatWithHighlight(int resId, String clue) {
        String format = String.format(MyApplication.getResString(resId), clue);
        // Finds the first occurrence of clue in the formatted text. For a template "Found %s
        // items" and clue "12", the text is "Found 12 items", start is 6 and end is 8. A null clue
        // is handled as the text "null", both by String.format and here. If the template itself
        // contains clue earlier, that earlier copy is the one colored.
        int start = format.indexOf(String.valueOf(clue));
        int end = start + String.valueOf(clue).length();
        SpannableStringBuilder span = new SpannableStringBuilder(format);
        ForegroundColorSpan colorSpanBlue = new ForegroundColorSpan(MyApplication.getResColor(R.color.colorMainTone));
        // If clue is not in the text, start is -1 and setSpan throws IndexOutOfBoundsException.
        span.setSpan(colorSpanBlue, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    public static String formatString(int resId, String clue) {
        return String.format(MyApplication.getResString(resId), clue);
    }

    public static boolean isAnyEmpty(String... strings) {
        for (String s : strings) {
            // Any null or zero-length argument gives true at once. Calling with no arguments gives
            // false.
            if (s == null || s.length() <= 0) {
                return true;
            }
        }
        return false;
    }

    public static InterfaceJsonBean.InterfacesBean getInterfaces() {
        InterfaceJsonBean bean = new InterfaceJsonBean();
        // Creates the SecurePrefs singleton so its static prefs field is set before getString
        // reads it.
        SecurePrefs.getInstance();
        // Returns an empty InterfacesBean when nothing is stored; it is made with the outer bean.
        String value = SecurePrefs.getString("interfaceJson", "");
        if (!value.isEmpty()) {
            // Parses the stored JSON with the shared Gson instance and returns its interfaces
            // field, which is null if the JSON has no such member.
            bean = GsonHolder.getGson().fromJson(value, InterfaceJsonBean.class);
            return bean.interfaces;
        }
        return new InterfaceJsonBean.InterfacesBean(bean);
    }

    public static boolean isEmpty2(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof CharSequence && value.toString().length() == 0) {
            return true;
        }
        // Catches zero-length arrays of any element type, primitive arrays included, such as new
        // int[0]. A non-empty value of a type not checked here gives false.
        if (value.getClass().isArray() && Array.getLength(value) == 0) {
            return true;
        }
        if ((value instanceof Collection) && ((Collection) value).isEmpty()) {
            return true;
        }
        if ((value instanceof Map) && ((Map) value).isEmpty()) {
            return true;
        }
        if ((value instanceof SimpleArrayMap) && ((SimpleArrayMap) value).isEmpty()) {
            return true;
        }
        if ((value instanceof SparseArray) && ((SparseArray) value).size() == 0) {
            return true;
        }
        if ((value instanceof SparseBooleanArray) && ((SparseBooleanArray) value).size() == 0) {
            return true;
        }
        if ((value instanceof SparseIntArray) && ((SparseIntArray) value).size() == 0) {
            return true;
        }
        // SparseLongArray only exists from API 18, so the version test guards the class reference
        // on older systems.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && value instanceof SparseLongArray
                && ((SparseLongArray) value).size() == 0) {
            return true;
        }
        if ((value instanceof LongSparseArray) && ((LongSparseArray) value).size() == 0) {
            return true;
        }
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && (value instanceof LongSparseArray)
                && ((LongSparseArray) value).size() == 0;
    }

    public static boolean isPhoneNumber(String phoneNumber) {
        boolean isRightPhoneNumber = false;
        // Only exactly 11 characters, all digits, pass: "12345678901" is true, while ten digits or
        // any letter is false. Character.isDigit also accepts non-ASCII digits. A null argument
        // throws NullPointerException.
        if (phoneNumber.length() == 11) {
            for (int i = 0; i < phoneNumber.length(); i++) {
                if (!Character.isDigit(phoneNumber.charAt(i))) {
                    return false;
                }
            }
            isRightPhoneNumber = true;
        }
        return isRightPhoneNumber;
    }

    /**
     * @param view     TextView
     * @param redResId Drawable
     */
    public static void setDrawableRight(TextView view, int redResId) {
        Drawable drawableRight = ContextCompat.getDrawable(view.getContext(), redResId);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first, or it would have zero size. Any existing left, top and bottom
        // drawables are removed.
        drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
        view.setCompoundDrawables(null, null, drawableRight, null);
    }

    public static void attachLayoutListener(TextView view) {
        // Each call adds a new listener, so calling it twice on one view registers two.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new TextWrapListener(view));
    }

    public static void setLecturerText(TextView textView, CourseBean bean) {
        // courseware_type 1 selects tv_course_lecturer; any other value selects tv_mirco_lecturer.
        // The lecturer is inserted into the chosen template.
        int tip = bean.courseware_type == 1 ? R.string.tv_course_lecturer : R.string.tv_mirco_lecturer;
        String teacher = String.format(MyApplication.getResString(tip), bean.lecturer);
        textView.setText(teacher);
    }
}

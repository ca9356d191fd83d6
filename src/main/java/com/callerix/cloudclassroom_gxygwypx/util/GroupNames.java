/*
 * Maps a group-number string to a Chinese display label, with "1" through "20" named as the first
 * through twentieth group.
 */
package com.callerix.cloudclassroom_gxygwypx.util;

public final class GroupNames {
    public static String getGroupName(String groupNo) {
        // Null, empty and "0" give the ungrouped label. Matching is exact, so "01", " 1" or "21"
        // fall through to the same label at the end.
        if (groupNo == null || groupNo.equals("")) return "未分组";
        else if (groupNo.equals("0")) return "未分组";
        else if (groupNo.equals("1")) return "第一组";
        else if (groupNo.equals("2")) return "第二组";
        else if (groupNo.equals("3")) return "第三组";
        else if (groupNo.equals("4")) return "第四组";
        else if (groupNo.equals("5")) return "第五组";
        else if (groupNo.equals("6")) return "第六组";
        else if (groupNo.equals("7")) return "第七组";
        else if (groupNo.equals("8")) return "第八组";
        else if (groupNo.equals("9")) return "第九组";
        else if (groupNo.equals("10")) return "第十组";
        else if (groupNo.equals("11")) return "第十一组";
        else if (groupNo.equals("12")) return "第十二组";
        else if (groupNo.equals("13")) return "第十三组";
        else if (groupNo.equals("14")) return "第十四组";
        else if (groupNo.equals("15")) return "第十五组";
        else if (groupNo.equals("16")) return "第十六组";
        else if (groupNo.equals("17")) return "第十七组";
        else if (groupNo.equals("18")) return "第十八组";
        else if (groupNo.equals("19")) return "第十九组";
        else if (groupNo.equals("20")) return "第二十组";
        // Any value not listed above is shown as ungrouped.
        return "未分组";
    }
}

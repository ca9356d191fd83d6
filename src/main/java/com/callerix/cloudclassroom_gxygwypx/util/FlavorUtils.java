package com.callerix.cloudclassroom_gxygwypx.util;

public final class FlavorUtils {
    public static boolean isSpecialEdition() {
        // Covers the sole and phone flavors as well as ccr_wl and ccr_wl_pad. Flavor names must
        // match exactly.
        return isSoleFlavor() || isPhoneFlavor() ||
                AppFlavor.getFlavor().equals("ccr_wl") || AppFlavor.getFlavor().equals("ccr_wl_pad");
    }

    public static boolean isPhoneFlavor() {
        return AppFlavor.getFlavor().equals("dyykt_phone");
    }

    public static boolean isPairedFlavor() {
        if (AppFlavor.getFlavor().equals("ccr_acftu")) {
            return true;
        } else if (AppFlavor.getFlavor().equals("ccr_acftu_cq")) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isSoleFlavor() {
        return AppFlavor.getFlavor().equals("ccr_htdx");
    }

    /**
     * The code names no flavour for the live-room title, so every flavour keeps the toolbox title.
     */
    public static boolean isLiveRoomFlavor() {
        return false;
    }

    /**
     * The code names no flavour for this check beyond the three that ClassDetailActivity.open
     * names itself.
     */
    public static boolean isVerifyFlavor() {
        return false;
    }
}

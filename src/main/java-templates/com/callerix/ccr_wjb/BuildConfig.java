package com.callerix.ccr_wjb;

/**
 * Build values, filled in by the build from pom.xml (app.flavor, app.versionName).
 */
public final class BuildConfig {
    public static final String FLAVOR = "${app.flavor}";
    public static final String VERSION_NAME = "${app.versionName}";
}

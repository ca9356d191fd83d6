/*
 * Writes debug output to the Android log under one fixed tag, but only when the static enabled
 * flag is true. log first writes a banner naming the calling class, method, file and line, which
 * it takes from the current stack. It then writes each message in pieces of at most 200
 * characters. Every write goes through logAtLevel, which maps the level number to the matching Log
 * call.
 */
package com.callerix.cloudclassroom_gxygwypx.util;

import android.util.Log;

import java.util.ArrayList;

public final class DebugLog {
    /** The levels of android.util.Log. */
    private static final class LogLevel {
        static final int VERBOSE = Log.VERBOSE;
        static final int DEBUG = Log.DEBUG;
        static final int INFO = Log.INFO;
        static final int WARN = Log.WARN;
        static final int ERROR = Log.ERROR;
    }

    /**
     * Defaults to false, so log writes nothing until this is set to true.
     */
    private static boolean enabled;

    public static void log(Object... msgs) {
        // Every message from log is written at error level.
        int level = LogLevel.ERROR;
        if (enabled) {
            logWithStack(level, msgs);
        }
    }

    /**
     * Synchronized so that the banner and chunks of one log call are not interleaved with those of
     * another call on a different thread.
     */
    private synchronized static void logWithStack(int verbose, Object... msgs) {
        StackTraceElement[] stackTraceElementArray = new Throwable().getStackTrace();
        String firstClassName = stackTraceElementArray[0].getClassName();
        ArrayList<StackTraceElement> list = new ArrayList<>();
        for (StackTraceElement element : stackTraceElementArray) {
            // Frame 0 is this method in DebugLog. The loop adds the first frame from another
            // class, which is the code that called log, and then stops. For a stack of
            // logWithStack, log, Foo.bar, the banner shows Foo.bar.
            if (!element.getClassName().equals(firstClassName) || list.size() > 0) {
                list.add(0, element);
                if (list.size() > 0) {
                    break;
                }
            }
        }
        String dup = "";
        for (StackTraceElement element : list) {
            String traceInfo = "=================" + element.getClassName() + "." + element.getMethodName() + "(" + element.getFileName() + ":" + element.getLineNumber() + ")=================\n";
            dup += traceInfo;
        }
        logAtLevel(verbose, dup);
        for (int i = 0; i < msgs.length; i++) {
            // A null message is replaced in the varargs array by "null" so that toString can be
            // called on it.
            if (msgs[i] == null) {
                msgs[i] = "null";
            }
            logChunked(verbose, msgs[i].toString());
        }
    }

    private static void logChunked(int verbose, String content) {
        final int ENTRY_MAX_LEN = 200;
        double dLen = content.length();
        int txtLen = (int) Math.ceil(dLen * 1.0 / ENTRY_MAX_LEN);
        // Text shorter than 200 characters is written once. Longer text is split into
        // ceil(length/200) pieces: 450 characters give writes of 200, 200 and 50. Exactly 200
        // characters go through the loop as one piece.
        if (content.length() < ENTRY_MAX_LEN) {
            logAtLevel(verbose, content);
            return;
        }
        for (int i = 0; i < txtLen; i++) {
            int end = (i + 1) * ENTRY_MAX_LEN;
            if (end > content.length()) {
                end = content.length();
            }
            logAtLevel(verbose, content.substring(i * ENTRY_MAX_LEN, end));
        }
    }

    private static void logAtLevel(int level, String msg) {
        final String tag = "移动学习";
        // A level that is not one of the five writes nothing.
        if (level == LogLevel.ERROR) {
            Log.e(tag, msg);
        } else if (level == LogLevel.VERBOSE) {
            Log.v(tag, msg);
        } else if (level == LogLevel.DEBUG) {
            Log.d(tag, msg);
        } else if (level == LogLevel.INFO) {
            Log.i(tag, msg);
        } else if (level == LogLevel.WARN) {
            Log.w(tag, msg);
        }
    }
}

/*
 * Wraps each suggested keyword in its own object that holds keyword_name.
 */
package com.callerix.cloudclassroom_gxygwypx.bean;

import java.util.List;

/**
 * The suggested search keywords.
 */
public class JSearchwordBean {
    public List<KeywordBean> keyword;

    public static class KeywordBean {
        public String keyword_name;
    }
}

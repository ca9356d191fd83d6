package com.callerix.cloudclassroom_gxygwypx.bean;

import org.litepal.crud.LitePalSupport;

/**
 * A LitePal table the app registers; no code reads or writes its rows.
 */
public class ClassResourceBean extends LitePalSupport {
}

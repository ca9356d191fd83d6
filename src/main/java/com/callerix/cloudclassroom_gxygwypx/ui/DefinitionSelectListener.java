/*
 * Saves the download definition picked from SetActivity's bottom menu: it closes the menu, stores
 * a value derived from the item's tag in SecurePrefs, then refreshes the shown label.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import com.callerix.cloudclassroom_gxygwypx.util.SecurePrefs;
import com.callerix.cloudclassroom_gxygwypx.view.BottomMenuItem;
import com.callerix.cloudclassroom_gxygwypx.view.OnBottomMenuItemClickListener;

final  class DefinitionSelectListener implements OnBottomMenuItemClickListener {
    final SetActivity setActivity;

    DefinitionSelectListener(SetActivity setActivity) {
        this.setActivity = setActivity;
    }

    @Override
    public final void onItemClick(BottomMenuItem bottomMenuItem) {
        this.setActivity.definitionDialog.dismiss();
        // The returned instance is not used; saveInt is called statically.
        SecurePrefs.getInstance();
        // Tags count from zero while the stored value counts from one, so tag 0 is saved as 1 and
        // tag 2 as 3.
        SecurePrefs.saveInt("definition_download", bottomMenuItem.getTag() + 1);
        this.setActivity.updateDefinitionText();
    }
}

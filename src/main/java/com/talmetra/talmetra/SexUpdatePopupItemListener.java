/*
 * Item handler for SexUpdatePopup: reads the tapped string from the adapter, passes it to
 * updateSex on the User_Inscription_Update host, and then dismisses the popup.
 */
package com.talmetra.talmetra;

import android.view.View;
import android.widget.AdapterView;

class SexUpdatePopupItemListener implements AdapterView.OnItemClickListener {
    final SexUpdatePopup popup;

    SexUpdatePopupItemListener(final SexUpdatePopup popup) {
        this.popup = popup;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long id) {
        String item_select = (String) arg0.getItemAtPosition(position);

        ((User_Inscription_Update) popup.context).updateSex(item_select);

        popup.dismiss();
    }
}

/*
 * Item handler for SexUpdatePopupEn: reads the tapped string from the adapter, passes it to
 * updateSex on the User_Inscription_Update_En host, and then dismisses the popup.
 */
package com.talmetra.talmetra;

import android.view.View;
import android.widget.AdapterView;

class SexUpdatePopupEnItemListener implements AdapterView.OnItemClickListener {
    final SexUpdatePopupEn popup;

    SexUpdatePopupEnItemListener(final SexUpdatePopupEn popup) {
        this.popup = popup;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long id) {
        String item_select = (String) arg0.getItemAtPosition(position);

        ((User_Inscription_Update_En)popup.context).updateSex(item_select);

        popup.dismiss();
    }
}

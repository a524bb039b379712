/*
 * Item handler for SexPopupEn: reads the tapped string from the adapter, passes it to setSexIcon
 * on the User_Inscription_En host, and then dismisses the popup.
 */
package com.talmetra.talmetra;

import android.view.View;
import android.widget.AdapterView;

class SexPopupEnItemListener implements AdapterView.OnItemClickListener {
    final SexPopupEn popup;

    SexPopupEnItemListener(final SexPopupEn popup) {
        this.popup = popup;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long id) {
        String item_select = (String) arg0.getItemAtPosition(position);

        ((User_Inscription_En)popup.context).setSexIcon(item_select);

        popup.dismiss();
    }
}

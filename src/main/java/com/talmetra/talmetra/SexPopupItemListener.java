/*
 * Item handler for SexPopup: reads the tapped string from the adapter, passes it to setSexIcon on
 * the User_Inscription host, and then dismisses the popup.
 */
package com.talmetra.talmetra;

import android.view.View;
import android.widget.AdapterView;

class SexPopupItemListener implements AdapterView.OnItemClickListener {
    final SexPopup popup;

    SexPopupItemListener(final SexPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long id) {
        String item_select = (String) arg0.getItemAtPosition(position);

        ((User_Inscription) popup.context).setSexIcon(item_select);

        popup.dismiss();
    }
}

package com.talmetra.talmetra;

import android.view.View;
import android.widget.AdapterView;

class StateUserEnItemClickListener implements AdapterView.OnItemClickListener{

    final StateUserEnPopup popup;

    StateUserEnItemClickListener(StateUserEnPopup popup) {
        this.popup = popup;
    }

    /**
     * Sends the tapped state name to the owning User_Inscription_En and then closes the popup. Any
     * other context fails the cast.
     */
    @Override
    public void onItemClick(AdapterView<?> l, View v, int position, long id) {

        // get the clicked item name
        String itemClicked = (String) l.getItemAtPosition(position);

        // set the state of the record on the activity
        ((User_Inscription_En) popup.context).setStateFlag(itemClicked);

        // finally, dismiss the popup
        popup.dismiss();

    }

}

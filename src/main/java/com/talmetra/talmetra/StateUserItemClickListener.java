package com.talmetra.talmetra;

import android.view.View;
import android.widget.AdapterView;

class StateUserItemClickListener implements AdapterView.OnItemClickListener{

    final StateUserPopup popup;

    StateUserItemClickListener(StateUserPopup popup) {
        this.popup = popup;
    }

    /**
     * Sends the tapped state name to the owning User_Inscription and then closes the popup. Any
     * other context fails the cast.
     */
    @Override
    public void onItemClick(AdapterView<?> l, View v, int position, long id) {

        // get the clicked item name
        String itemClicked = (String) l.getItemAtPosition(position);

        // set the state of the record on the activity
        ((User_Inscription) popup.context).setStateFlag(itemClicked);

        // finally, dismiss the popup
        popup.dismiss();

    }

}

package com.talmetra.talmetra;

import android.view.View;
import android.widget.AdapterView;

class StateUserUpdateEnItemClickListener implements AdapterView.OnItemClickListener{

    final StateUserUpdateEnPopup popup;

    StateUserUpdateEnItemClickListener(StateUserUpdateEnPopup popup) {
        this.popup = popup;
    }

    /**
     * Sends the tapped state name to updateState on the owning User_Inscription_Update_En, then
     * closes the popup. Any other context fails the cast.
     */
    @Override
    public void onItemClick(AdapterView<?> l, View v, int position, long id) {

        // get the clicked item name
        String itemClicked = (String) l.getItemAtPosition(position);

        // set the state of the record on the activity
        ((User_Inscription_Update_En) popup.context).updateState(itemClicked);

        // finally, dismiss the popup
        popup.dismiss();

    }

}

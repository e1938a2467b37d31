package com.student.xiaomuxc.ui.activity.me;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

/**
 * Item handler for the card-picker dialog: the tapped card becomes selectedCard, its label is
 * shown in cardText, and then the dialog closes.
 */
class ApplyCashBankPickListener implements AdapterView.OnItemClickListener {
    final ApplyCashActivity activity;
    final AlertDialog dialog;

    ApplyCashBankPickListener(ApplyCashActivity activity, AlertDialog alertDialog) {
        this.activity = activity;
        this.dialog = alertDialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.activity.selectedCard = this.activity.cardList.get(position);
        // The label is bank + card_type + the last four digits in parentheses, so a number ending
        // in 1234 gives "(1234)"; substring throws if card_number has fewer than four characters.
        String text = this.activity.selectedCard.bank + this.activity.selectedCard.card_type + "(" + this.activity.selectedCard.card_number.substring(this.activity.selectedCard.card_number.length() - 4) + ")";
        this.activity.cardText.setText(text);
        this.dialog.dismiss();
    }
}

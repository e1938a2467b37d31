/*
 * Shows one bank card row with its logo, bank name, card type and a tail-number label. The
 * subclass fills the view fields after inflation. bind then copies the card's values into them and
 * starts a Glide load for the logo.
 */
package com.student.xiaomuxc.ui.widget.item;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.student.xiaomuxc.model.BankCardModel;

/**
 * Displays bank card item information
 */
public class BankCardView extends LinearLayout {
    private static final String TAG = BankCardView.class.getSimpleName();
    private Context context;
    BankCardModel card;

    ImageView bankLogo;

    TextView bankName;

    TextView cardType;

    TextView tailNumber;

    public BankCardView(Context context) {
        super(context);
        this.context = context;
    }

    public void bind(BankCardModel card) {
        this.card = card;

        // card_number needs at least four characters. Its last four, for example 7890, are shown
        // after the 尾号 prefix as 尾号7890.
        String tNumber = card.card_number.substring(card.card_number.length()-4);
        bankName.setText(card.bank);
        tailNumber.setText("尾号"+tNumber);
        cardType.setText(card.card_type);
        Glide.with(context)
                .load(card.bank_photo)
                .into(bankLogo);
    }
}

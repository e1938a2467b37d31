/*
 * Shows a bank card as one line: a Glide-loaded logo plus text built from bank, card type and the
 * last four digits. The subclass fills summary and bankLogo, and it must do so before bind is
 * called.
 */
package com.student.xiaomuxc.ui.widget.item;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.student.xiaomuxc.model.BankCardModel;

/**
 * Displays a one-line bank card summary
 */
public class BankCardSummaryView extends LinearLayout {
    private static final String TAG = BankCardSummaryView.class.getSimpleName();
    private Context context;
    BankCardModel card;

    ImageView bankLogo;

    TextView summary;

    public BankCardSummaryView(Context context) {
        super(context);
        this.context = context;
    }

    public void bind(BankCardModel card) {
        this.card = card;

        // card_number must have at least four characters, or substring throws. For example,
        // 6222021234567890 gives 7890, and the text reads bank + card_type + "(7890)".
        String tNumber = card.card_number.substring(card.card_number.length()-4);
        summary.setText(card.bank+card.card_type+"("+tNumber + ")");

        Glide.with(context)
                .load(card.bank_photo)
                .into(bankLogo);
    }
}

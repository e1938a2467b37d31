/*
 * Answer of the bank card request, carrying the user's saved cards.
 */
package com.student.xiaomuxc.http.resp;

import com.student.xiaomuxc.model.BankCardModel;
import java.util.List;

public class BankCardListRespModel extends RespBaseModel {
    private static final long serialVersionUID = 1L;
    public List<BankCardModel> cardList;
}

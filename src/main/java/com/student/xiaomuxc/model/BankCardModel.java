/*
 * Data holder for one bank card: owner name, card number, bank, card type, bank phone and photo,
 * with ctime kept as a long.
 */
package com.student.xiaomuxc.model;

public class BankCardModel extends BaseModel {

    /**
     * id": 1,
     "owner_name": "张三",
     "bank": "招商银行",
     "card_type": "借记卡",
     "ctime": 455555
     */

    private static final long serialVersionUID = -3909086613436386288L;

    public int id;
    public String owner_name;
    public String card_number;
    public String bank;
    public String card_type;
    public String bank_phone;
    public long ctime;
    public String bank_photo;

}

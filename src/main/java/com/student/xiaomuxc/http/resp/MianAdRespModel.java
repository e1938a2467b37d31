package com.student.xiaomuxc.http.resp;

import com.student.xiaomuxc.model.AdModel;
import com.student.xiaomuxc.model.FieldModel;
import com.student.xiaomuxc.model.PriceModel;

import java.util.List;

/**
 * Home ads: the top and bottom carousels, the lowest price and the field that offers it.
 */
public class MianAdRespModel extends RespBaseModel {
    private static final long serialVersionUID = 1L;
    /**
     * ad1Num arrives separately from ad1List, so the two can differ. Read any field only when
     * respCode is 0.
     */
    public int ad1Num;
    public List<AdModel> ad1List;
    public List<AdModel> ad2List;
    public PriceModel minPrice;
    public FieldModel carfield;
}

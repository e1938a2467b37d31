/*
 * Answer of the price list request, carrying the available price options.
 */
package com.student.xiaomuxc.http.resp;

import com.student.xiaomuxc.model.PriceModel;
import java.util.List;

public class PriceListRespModel extends RespBaseModel {
    private static final long serialVersionUID = 1L;
    public List<PriceModel> priceList;
}

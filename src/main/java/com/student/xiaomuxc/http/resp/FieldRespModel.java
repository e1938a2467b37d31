/*
 * Answer of the field request, carrying the list of training fields.
 */
package com.student.xiaomuxc.http.resp;

import com.student.xiaomuxc.model.FieldModel;
import java.util.ArrayList;

public class FieldRespModel extends RespBaseModel {
    private static final long serialVersionUID = 1L;
    public ArrayList<FieldModel> carFieldList;
}

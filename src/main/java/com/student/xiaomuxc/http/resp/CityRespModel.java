/*
 * Answer of the city request, a list of city names.
 */
package com.student.xiaomuxc.http.resp;

import java.util.ArrayList;

public class CityRespModel extends RespBaseModel {
    private static final long serialVersionUID = 1L;
    public ArrayList<String> cityList;
}

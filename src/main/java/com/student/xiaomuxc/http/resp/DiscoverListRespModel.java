package com.student.xiaomuxc.http.resp;

import com.student.xiaomuxc.model.AdModel;
import com.student.xiaomuxc.model.ArtModel;

import java.util.List;

/**
 * Discover tab: the recommended articles and the ads of its pager.
 */
public class DiscoverListRespModel extends RespBaseModel {
    private static final long serialVersionUID = 1L;
    /**
     * Read either list only after the inherited respCode comes back 0.
     */
    public List<ArtModel> artList;
    public List<AdModel> adList;
}

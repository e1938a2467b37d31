package com.student.xiaomuxc.orm;

import com.litesuits.orm.db.annotation.Table;

/**
 * forbidden:int 是否禁用（0正常、1禁用）
 * status:int 账户状态 0待审核 1待完善 2通过 3驳回原因
 * sex:int 1男 2女
 * username:String 姓名
 * account_name:String 支付宝账号
 * realname:String 认证姓名
 * id_card:String 真实身份证
 * autograph:String 编辑
 * mobile:String 手机号码
 * photo:String 头像
 * recommend_url:String 我的推广地址
 * recommend_photo：String 推广二维码
 */
@Table("user")
public class UserModel extends OrmBaseModel {

    private static final long serialVersionUID = -3909086613436386288L;
    /**
     * Alipay account name used for payouts.
     */
    public String account_name;
    public String realname;
    public String id_card;
    public String autograph;
    /**
     * 0 pending, 1 incomplete, 2 approved, 3 rejected.
     */
    public int status;
    /**
     * 0 is normal and 1 is disabled.
     */
    public int forbidden;
    public int tid;
    public String mobile;
    public String photo;
    public String recommend_photo;
    public String recommend_url;
    public String birth;
    /**
     * 1 is male and 2 is female, as in TrainerModel.
     */
    public int sex;
    public String username;
    public String share_title;
    public String share_subtitle;
    public String share_image;

}

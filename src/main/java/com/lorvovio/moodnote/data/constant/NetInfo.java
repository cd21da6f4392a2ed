/*
 * Integer codes used across the app for membership products, payment channels, store goods
 * channels, Douyin memberships and coupon states; the values carry no behaviour and are compared
 * by number.
 */
package com.lorvovio.moodnote.data.constant;

public class NetInfo {

    public static final String APP_ID = "ANDROID_YOUR_APP_ID";
    /**
     * Goods channel 1 sits apart from the store goods channels, which start at 3.
     */
    public static final int GOODS_CHANNEL_ZY = 1;

    public static final int VIP_SVIP = 1;//SVIP会员永久
    public static final int VIP_YEAR = 2; //年会员
    public static final int VIP_HALF_YEAR = 3; //半年会员 6
    public static final int VIP_QUARTER = 4; //季会员  3
    public static final int VIP_MONTHLY = 5; //月会员
    public static final int VIP_WEEK = 6;//周会员
    /**
     * Recurring plans use 101 to 104, the same numbers as the DY_ codes, so which set applies must
     * come from context.
     */
    public static final int VIP_MONTH_CONTINUE = 102;//月连续包月
    public static final int VIP_WEEK_CONTINUE = 101;//周连续包月
    public static final int VIP_QUARTER_CONTINUE = 103;//季连续包月
    public static final int VIP_YEAR_CONTINUE = 104;//年连续包月


    //付费渠道 使用的渠道

    public static final int PAY_CHANNEL_WX = 1; // 微信支付
    public static final int PAY_CHANNEL_AL = 2; //支付宝支付
    public static final int PAY_CHANNEL_XM = 3; //小米支付
    public static final int PAY_CHANNEL_HW = 4; //华为支付
    public static final int PAY_CHANNEL_OP = 5; //oppo支付
    public static final int PAY_CHANNEL_VI = 6; //vivo支付
    public static final int PAY_CHANNEL_MZ = 7; //魅族支付

    //付费商品渠道 使用渠道进入的地方

    public static final int GOODS_CHANNEL_XM = 3; //小米商品
    /**
     * Goods channel codes 3 to 7 match the payment channel codes for the same store.
     */
    public static final int GOODS_CHANNEL_HW = 4; //华为商品
    public static final int GOODS_CHANNEL_OP = 5; //oppo商品
    public static final int GOODS_CHANNEL_VI = 6; //vivo商品
    public static final int GOODS_CHANNEL_MZ = 7; //魅族商品


    public static final int DY_WEEK = 101; //抖音周会员
    public static final int DY_MONTH = 102; //抖音月度会员
    public static final int DY_QUARTER = 103; //抖音季度会员
    public static final int DY_YEAR = 104; //抖音年度会员

    /**
     * Coupon states run 1 to 4, with occupied between unused and used.
     */
    public static final int COUPON_NOT_USED = 1; //优惠券未使用
    public static final int COUPON_OCCUPY = 2; //优惠券占用
    public static final int COUPON_ALREADY_USED = 3; //优惠券已使用
    public static final int COUPON_EXPIRED = 4; //优惠券已过期
}

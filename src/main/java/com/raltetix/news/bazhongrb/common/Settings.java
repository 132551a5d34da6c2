/*
 * Holds the app's shared configuration as static fields: endpoint addresses, a few numeric limits
 * and codes, and mutable paths and screen metrics. Most endpoint strings join one of a few
 * base-address constants with a path suffix. A change to a base therefore reaches every constant
 * derived from it, but not the constants written out as full literals. The final String and
 * primitive fields are compile-time constants, so Java copies their values into every class that
 * reads them, and changing one means recompiling those classes too. The non-final fields are never
 * assigned here and keep their starting values until other code sets them.
 */
package com.raltetix.news.bazhongrb.common;

/**
 * Used only through its static members; no instance is needed, and the class keeps Java's default
 * public constructor.
 */
public class Settings {

    /**
     * A compile-time constant, so an if (DEBUG) test elsewhere is settled when that class is
     * compiled; changing it needs those classes recompiled.
     */
    public final static boolean DEBUG = true;

    // 分享地址
    public static final String SHOP_SHARE = "http://news.example/shop-view-";
    /**
     * Like SHOP_SHARE, it ends with a hyphen, so a caller appends the item identifier directly
     * with no separator of its own.
     */
    public static final String INFO_SHARE = "http://news.example/ClassifiedAds-view-";
    /**
     * Pairs with SAVE_SIZE_MIN, with the maximum (200) above the minimum (100); nothing in this
     * class reads either value.
     */
    public final static int SAVE_SIZE_MAX = 200;
    public final static int SAVE_SIZE_MIN = 100;
    /**
     * Same text as NID but a separate constant, so changing one leaves the other as it was.
     */
    public static final String RENT_CODE = "8822";
    // 默认的临时存放的目录
    public static String TEMP_PATH = "";
    // 图片存放目录
    public static String CACHE_PATH = "";
    // 备用图片存放路径
    public static String RESERVE_PATH = "";
    // APK下载目录
    public static String APK_SAVE = "";
    // 上传图片添加的后缀名
    public static final String PICTURE_TEMP_EXTENSION = ".tmp";
    // 当前屏幕宽度
    public static int DISPLAY_WIDTH;
    // 当前屏幕高度
    public static int DISPLAY_HEIGHT;
    /**
     * 状态栏高度
     */
    public static int STATUS_BAR_HEIGHT;
    /**
     * Not final and starts as an empty string, like TEMP_PATH, CACHE_PATH, RESERVE_PATH and
     * APK_SAVE above. A read before other code assigns a directory gets that empty value, not
     * null. The int screen fields likewise stay 0 until assigned.
     */
    public static String DOWNLOAD_PATH = "";

    /**
     * Also a path segment inside COLUMNS_URL and GET_PRO_VER_URL; those concatenations are
     * constant expressions, so they are fixed at compile time along with NID.
     */
    public static final String NID = "8822";

    /**
     * 新闻API--新闻url
     */
    public static final String BASE_URL = "http://site.example:9008";
    /**
     * A full literal, not derived from BASE_URL, so it keeps its own host and port when BASE_URL
     * changes.
     */
    public static final String ACTION_URL = "http://action.example:85/Action";
    public static final String BAOLIAO_URL = "http://baoliao.example";
    /**
     * Base for most of the /api/User, /api/Merchant and /api/Pay constants below. Like the other
     * BASE_* values it has no trailing slash, so every suffix starts with '/'.
     */
    public static final String BASE_ORDER_URL = "http://cmsapi.example";
    public static final String BASE_SQUARE_URL = "http://webapi.example";
    /**
     * Same value as BASE_SQUARE_URL but declared on its own, so LOGOUT_URL follows this constant
     * and not BASE_SQUARE_URL.
     */
    public static final String BASE_USERINFO_URL = "http://webapi.example";
    /**
     * Ends with a slash, unlike the BASE_* constants, so NEW_LIST_DATA and NEWCOLUMN_URL append
     * suffixes that start with "api/" and have no leading slash.
     */
    public static final String REQUEST_ORDER_BASEURL = "http://cmsweb.example/";
    /**
     * Ends with a slash, so suffixes are appended as "api/..." — for example SILDER_BASICURL +
     * "api/HotActivity". A suffix with a leading slash would produce a double slash.
     */
    public static final String SILDER_BASICURL = "http://voteapi.example/";
    // 用户信息获取
    public static final String TBASE_USERITT_URL = "http://cmsweb.example";
    /**
     * Same address as COLUMN_NEWS_URL, and it already carries a query string, so further
     * parameters must be joined with '&', not '?'.
     */
    public static final String LOADING_NEWS_URL = BASE_URL + "/api/Column?format=xml";
    public static final String FILE_UPLOAD_URL = BASE_URL
            + "/api/FileService/FileUpload?format=xml";
    /**
     * Also ends in "?format=xml", so extra parameters go after an '&'.
     */
    public static final String SERVICE_COLUMN_URL = BASE_URL + "/api/ServiceColumn?format=xml";
    // 图文互动提交草稿 直接上传
    public static final String INTERACTIVE_SUBMIT_UPDATA = BASE_SQUARE_URL
            + "/api/User/UpdateFact";
    // 图文互动提交草稿
    public static final String INTERACTIVE_SUBMIT_WRIGHT = "http://site.example:9005/api/Mobile/SubmitDraft?format=xml";
    // 图文互动参数
    public static final String NEWS_CONTENT_OR_PHOTO_URL = "http://cmsui.example";
    /**
     * BASE_URL, then "/UserData/", then NID, then "/Column.xml", so the path changes with NID.
     */
    public static final String COLUMNS_URL = BASE_URL + "/UserData/" + NID + "/Column.xml";
    public static final String COLUMN_NEWS_URL = BASE_URL + "/api/Column?format=xml";
    /**
     * Constants on NEWS_CONTENT_OR_PHOTO_URL and on TBASE_USERITT_URL point at different hosts
     * even where the path matches. ARTICLE_TOUCHNEWS_GET and TOUCHNEW_URL share
     * "/api/Article/TouchNews" but are different addresses.
     */
    public static final String ARTICLE_LIST_GET = NEWS_CONTENT_OR_PHOTO_URL + "/api/Article/List";
    /**
     * 文章图片
     */
    public static final String ARTICLE_IMAGES = NEWS_CONTENT_OR_PHOTO_URL + "/api/Article/GetArticleForImages";
    // 热评榜
    public static final String ARTICLE_TOUCHNEWS_GET = NEWS_CONTENT_OR_PHOTO_URL + "/api/Article/TouchNews";
    // 发布文章评论
    public static final String SUBCOMMENT_NEWURL = TBASE_USERITT_URL + "/api/Article/Comment";
    // 获取评论列表
    public static final String COMMENTAPI_URL = TBASE_USERITT_URL + "/api/CommentApi/GetComments/";
    // 专题列表服务接口
    public static final String SUBJECTLIST_URL = TBASE_USERITT_URL + "/api/Article/SubjectList";
    public static final String SERVICE_URL = NEWS_CONTENT_OR_PHOTO_URL + "/api/ServiceLinkApi/GetService";
    // 链接列表接口
    public static final String LINKAPI_URL = TBASE_USERITT_URL + "/api/GovWindowLinkApi/GetGovWindowTypeList";
    // 关注
    public static final String COLLECTION_URL = TBASE_USERITT_URL + "/api/Article/PostCollection";
    /**
     * Shares the TBASE_USERITT_URL host with COLLECTION_URL; that one posts to PostCollection,
     * while this one reaches QueryUserCollection.
     */
    public static final String USERCOLLECTION_URL = TBASE_USERITT_URL + "/api/Article/QueryUserCollection";
    // 用户关注人数
    public static final String USERCOLLECT_URL = BASE_ORDER_URL + "/api/User/GetUserCollectCount";


    /**
     * 退出登陆
     */
    public static final String LOGOUT_URL = BASE_USERINFO_URL + "/api/LoginOut";
    /**
     * 首次抢优惠
     */
    public static final String FIRSTGrabProd_URL = BASE_ORDER_URL + "/api/Merchant/GrabProducts";

    /**
     * 积分兑换订单详情
     */
    public static final String DUIHUANG_DETAIL = BASE_ORDER_URL + "/api/User/GetOrderDetail";
    /**
     * 获取注册手机验证码
     */
    public static final String REGISTER_REG = BASE_ORDER_URL + "/api/User/GetRegisterPhoneCode";
    /**
     * 注册第一步验证码注册
     */
    public static final String REGISTER_STEP2 = BASE_ORDER_URL + "/api/User/CheckPhoneCode";
    /**
     * 注册第二步，设置密码
     */
    public static final String REGISTER_URL = BASE_ORDER_URL + "/api/User/Register";
    /**
     * Same value as REGISTER_URL; the two are independent constants, so an edit to one must be
     * repeated in the other for callers to agree.
     */
    public static final String RESIGIST_URL = BASE_ORDER_URL + "/api/User/Register";
    /**
     * 本地用户抢优惠
     */
    public static final String QIANG_CITY_URL = BASE_ORDER_URL + "/api/Merchant/GrabProducts";

    /**
     * 邀请码申请返现
     */
    public static final String APPLYINVITE_URL = BASE_ORDER_URL + "/api/User/ApplyInviteCode";

    /**
     * 获取积分产品详情
     */
    public static final String DITYDETAIL_URL = BASE_ORDER_URL + "/api/User/GetIntegralCommodityDetail";
    // 文章评论
    public static final String ARTICLE_COMMENT_POST = TBASE_USERITT_URL
            + "/api/Article/Comment";// 发布
    // 文章评论
    public static final String ARTICLE_COMMENTS_GET = NEWS_CONTENT_OR_PHOTO_URL
            + "/api/CommentApi/GetComments/";// 获取文章评论列表
    /**
     * Ends with a slash, like ARTICLE_COMMENTS_GET, so a caller appends an identifier directly as
     * the last path segment.
     */
    public static final String ARTICLE_COMMENTS_COUNT_GET = NEWS_CONTENT_OR_PHOTO_URL
            + "/api/CommentApi/GetCommentsCount/";// 获取评论数
    // 文章分享
    public static final String POSTSHARE_URL = TBASE_USERITT_URL
            + "/api/Article/PostShare";
    // 文章赞踩
    public static final String PRAISE__URL = TBASE_USERITT_URL
            + "/api/Article/PostArticleZambia";

    public static final String AUTHORIZED_URL = BASE_SQUARE_URL + "/api/BindAccount";

    public static final String IMGSIGN_URL = BASE_ORDER_URL + "/api/User/SignIn";//签到

    public static final String FEEDBACK_URL = BASE_SQUARE_URL + "/api/PostFeedBack";

    public static final String USER_TONS_URL = BASE_SQUARE_URL + "/api/User/GetCheckUid";

    public static final String TOUCHNEW_URL = TBASE_USERITT_URL + "/api/Article/TouchNews";

    /**
     * FEEDBAK_URL_POST and FEEDBACK_URL_POST hold the same address; FEEDBACK_URL on the same host
     * uses the different path "/api/PostFeedBack".
     */
    public static final String FEEDBAK_URL_POST = BASE_SQUARE_URL + "/api/Feedback";
    public static final String FEEDBACK_URL_POST = BASE_SQUARE_URL + "/api/Feedback";

    /**
     * 查看商户评论 cmsapiv3
     */
    public static final String QUERY_COMMENTURL = BASE_ORDER_URL + "/api/Merchant/QueryComments";

    /**
     * 积分历程
     */
    public static final String TODAYINTEGRAL_URL = BASE_ORDER_URL + "/api/User/GetUserToDayIntegral";

    /**
     * 积分商品
     */
    public static final String INTEGRAL_URL = BASE_ORDER_URL + "/api/User/QueryIntegralCommodity";
    /**
     * Same address as QUERY_COMMENTURL and SHANGHU_GET.
     */
    public static final String METHOD_CHANTURL = BASE_ORDER_URL + "/api/Merchant/QueryComments";

    /**
     * 发表商家评论
     */
    public static final String PUBLISH_COMMENT_URL = BASE_ORDER_URL + "/api/Merchant/Comment/";

    /**
     * 用户领取的积分 cmsv3
     */
    public static final String INTEGRALORDER_URL = BASE_ORDER_URL + "/api/User/QueryMyIntegralOrders";
    /**
     * The trailing slash lets a caller append the next path segment directly, as with
     * PUBLISH_COMMENT_URL.
     */
    public static final String CREATERESS_URL = BASE_ORDER_URL + "/api/User/Address/";
    /**
     * 兑换积分物品
     */
    public static final String GERINTREGERORDER_URL = BASE_ORDER_URL + "/api/User/GenerateIntegralOrders";
    /**
     * 查询用户地址
     */
    public static final String QUERYADDRESS_URL = BASE_ORDER_URL + "/api/User/QueryAddress";
    /**
     * 我的收藏代金券
     */
    public static final String COUPON_COUNT_URL = BASE_SQUARE_URL + "/api/Merchant/GetEnshrineCountBySalesPromotion";

    /**
     * 我的评论列表查询
     */
    public static final String QUERYCOMMENTOTHER_URL = BASE_ORDER_URL +
            "/api/User/QueryCommentWithMe/";

    /**
     * 收到的评论
     */
    public static final String COMMENTWITHME_URL = BASE_ORDER_URL + "/api/User/QueryCommentWithMe/";

    /**
     * 我收藏和参与的活动
     */
    public static final String MYCOLLCTIONACTIVITY_URL = SILDER_BASICURL + "api/MyColleActivity";
    /**
     * Both activity constants rely on SILDER_BASICURL's trailing slash, so their suffixes begin
     * with "api/".
     */
    public static final String PARTACTIVITYP_URL = SILDER_BASICURL + "api/MyParActivity";
    /**
     * 我的关注
     */
    public static final String QUERYFAVOURITEMWECHANT_URL = BASE_ORDER_URL + "/api/Merchant/QueryFavoriteMerchants";
    public static final String QUERYFAVITEPRO_URL = BASE_ORDER_URL + "/api/Merchant/QueryFavoriteProduct";
    public static final String ACTIVITYRULE_URL = NEWS_CONTENT_OR_PHOTO_URL + "/Activity/rules/";
    public static final String HOTACTIVITY_URL = SILDER_BASICURL + "api/HotActivity";
    public static final String SILDER_URL = SILDER_BASICURL + "api/SilderActivity";
    public static final String SIGNPOST_URL = SILDER_BASICURL + "Activity/SignActivityPost";// 活动报名
    public static final String USERCOINTASK_URL = NEWS_CONTENT_OR_PHOTO_URL + "/Activity/UserCoinDetails/";// 积分任务
    public static final String HOTMENSD_URL = BASE_ORDER_URL + "/api/Merchant/GetHotRecommend";// 热点特荐
    /**
     * REQUEST_ORDER_BASEURL is TBASE_USERITT_URL with a trailing slash, so this equals
     * TBASE_USERITT_URL + "/api/Article/List". ARTICLE_LIST_GET uses the same path on
     * NEWS_CONTENT_OR_PHOTO_URL instead.
     */
    public static final String NEW_LIST_DATA = REQUEST_ORDER_BASEURL + "api/Article/List";// 列表
    public static final String CITY_ACTIVITY = SILDER_BASICURL + "api/CityActivity";
    public static final String MERCHANTNEW_URL = BASE_ORDER_URL + "/api/Merchant/QueryMerchantsNew";// 热门商家
    public static final String SHOP_COUPON_URL = BASE_SQUARE_URL + "/api/Merchant/GetSalesPromotion";
    public static final String SHOP_USER_COUPON_URL = BASE_SQUARE_URL + "/api/Merchant/GetSalesPromotionById/";
    public static final String SHOP_USER_SALES_COUPON_URL = BASE_SQUARE_URL + "/api/Merchant/GetUserSalesPromotion";
    public static final String COUPON_DATA_URL = BASE_SQUARE_URL + "/api/Merchant/GetCoupon";//提货号提货券
    public static final String SHOP_COUPON_GET_URL = BASE_SQUARE_URL + "/api/Merchant/PostCoupon/";
    /**
     * Same address as SHOP_SEARCH and SQUARE_SHOP_LIST_URL.
     */
    public static final String SHOP_NEARBY = BASE_ORDER_URL + "/api/Merchant/QueryMerchants";    // 查询商家
    public static final String SHOP_SEARCH = BASE_ORDER_URL + "/api/Merchant/QueryMerchants"; // 搜索商家
    public static final String INFO_DATA_ITEM_URL = BASE_ORDER_URL + "/api/ClassifiedAds/GetClassifiedDetail";//信息单个获取
    public static final String SHOP_DATA_URL = BASE_ORDER_URL + "/api/Merchant/GetMerchantsByUser";//本地通用券获取    //提货券
    public static final String SHOP_DELETE_LIST_URL = BASE_ORDER_URL + "/api/Merchant/Enshrine/delete";//取消收藏本地商家
    public static final String COUPON_COMMENT_URL = BASE_SQUARE_URL + "/api/Merchant/GetCommentsCount";
    public static final String COUPON_DELETE_LIST_URL = BASE_SQUARE_URL + "/api/Merchant/CanecelCoupon/";//提货券废除提货券
    public static final String COUPON_COMMENT_USER_URL = NEWS_CONTENT_OR_PHOTO_URL + "/api/CommentApi/GetCommentsCountByUser";
    /**
     * Differs from SQUARE_INFO_LIST_URL in both base (BASE_SQUARE_URL against BASE_ORDER_URL) and
     * path (GetPage against QueryPage); SORTLISTBY_URL matches the latter.
     */
    public static final String SQUARE_INFO_LIST_URLPP = BASE_SQUARE_URL + "/api/ClassifiedAds/GetPage";
    public static final String SQUARE_INFO_LIST_URL = BASE_ORDER_URL + "/api/ClassifiedAds/QueryPage";//信息列表
    public static final String SQUARE_SHOP_LIST_URL = BASE_ORDER_URL + "/api/Merchant/QueryMerchants";//本地列表
    public static final String SQUARE_CLASSIFY_GET = BASE_ORDER_URL + "/api/Classify/QueryClassify";//分类查询接口
    public static final String SHOP_PHOTO_LIST_URL = BASE_ORDER_URL + "/api/Merchant/QueryShowImages";//商家晒图列表
    public static final String SHOP_DATA_ITEM_URL = BASE_ORDER_URL + "/api/Merchant/GetMerchantDetail";//本地商家单个获取
    public static final String USERUPDATE_URL = BASE_ORDER_URL + "/api/User/Update";//用户更新接口
    /**
     * 获取收藏本地商家列表
     */
    public static final String SHOP_GET_URL = BASE_ORDER_URL + "/api/Merchant/Enshrine/";
    /**
     * Same address as USERUPDATE_URL.
     */
    public static final String PERSONAL_URL = BASE_ORDER_URL + "/api/User/Update";// 更新用户头像

    /**
     * 图文 和 大宗 信息 请求 开始 ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
     */
    public static final String SQUARE_CITYNAME_URL = BASE_SQUARE_URL + "/api/Region/Get?address=";//获取当前城市广场
    /**
     * Takes no trailing value, unlike SQUARE_CITYNAME_URL above, which ends in "?address=" and
     * expects the address text appended right after the '='.
     */
    public static final String SQUARE_CITY_LIST_URL = BASE_SQUARE_URL + "/api/Region/GetAll";//获取所有城市地址列表
    /**
     * 扫码支付详情
     */
    public static final String SHOP_PayDetail_URL = BASE_ORDER_URL + "/api/Pay/QueryPayOrderPayDetailsByUserID";
    public static final String SQUARE_COLIMN_URL = BASE_SQUARE_URL + "/api/Classify/GetClassify";

    // cmsapiv3
    public static final String MOREPINLUN_URL = BASE_ORDER_URL + "/api/Merchant/QueryCommentsByUser";

    /**
     * NID is placed in the path and the query flag is already attached, so the whole address is
     * fixed at compile time and needs no caller input to be complete.
     */
    public static final String GET_PRO_VER_URL = BASE_SQUARE_URL + "/api/Newspaper/Get/" + NID + "?JSON=TRUE";
    /**
     * 获取实时天气
     */
    public static final String DEFAULT_CITY = "巴中";
    /**
     * Has the shape WEATHER_URL expects after its final "cityCode="; appending it to WEATHER_URL
     * gives a complete query.
     */
    public static final String DEFAULT_CITY_CODE = "101270901";
    /**
     * A full literal with its own host, independent of every base constant here.
     */
    public static final String WEATHER_URL = "http://weather.51wnl.com/weatherinfo/GetMoreWeather?weatherType=0&cityCode=";

    /**
     * Carries no query string, so a caller starts its parameters with '?'.
     */
    public static final String MAP_GOOGLE_URL = "http://maps.googleapis.com/maps/api/geocode/json";

    /**
     * 获取验证码
     */
    public static final String VERIFICATIONCODE_URL = BASE_SQUARE_URL + "/api/GetCaptcha";

    public static final String FEEDBACKS_URL = BASE_SQUARE_URL + "/api/Device/Post";
    // cmsapiv3
    public static final String ORDERID_URL = BASE_ORDER_URL + "/api/Pay/GenerateOrders";

    // cmsapiv3
    public static final String SHOP_SET_URL = BASE_ORDER_URL + "/api/Merchant/Enshrine/";
    /**
     * The trailing slash lets a caller append the order segment directly.
     */
    public static final String APPLYBACK_URL = BASE_ORDER_URL + "/api/Pay/Order/";
    public static final String COUPON_COUNT_LIST_URL = BASE_ORDER_URL + "/api/Pay/QueryUserOrders";// 获取提货券列表

    /**
     * cmsapiv3
     */
    public static final String FIND_PASSWORD_URL = BASE_ORDER_URL + "/api/User/ForgetPassword";


    /**
     * 优惠码预下单
     */
    public static final String PREPAY_URL = BASE_ORDER_URL + "/api/Pay/PrePay";//预支付
    public static final String RES_URL = BASE_ORDER_URL + "/api/Pay/GetOrderPayResult";//是否成功;
    public static final String PAYDETAIL_URL = BASE_ORDER_URL + "/api/Pay/GetOrderPayDetail";//获取优惠码详情
    /**
     * Same address as PAYDETAIL_URL.
     */
    public static final String ORDERPAYDETAIL_URL = BASE_ORDER_URL + "/api/Pay/GetOrderPayDetail";

    /**
     * cms_api
     */
    public static final String ARTICLE_APPLY = BAOLIAO_URL + "/api/Article/ApplyArticle";//投稿
    /**
     * 图文 和 大宗 信息 请求 结束
     */
    public static final String ARTICLE_CLASSIFY_GET = TBASE_USERITT_URL
            + "/api/Article/Classify";// 分类获取接口
    /**
     * 惠生活推荐分享信息
     */
    public static final String TAO_TSMAIL_HLIFE_XCH_URL = BASE_ORDER_URL + "/api/Merchant/GetSujectsDatail";
    // APP服务接口
    public static final String SERVICELINK = TBASE_USERITT_URL + "/api/ServiceLinkApi/GetServiceLinkTypeList";

    /**
     * 版本升级
     */
    public static final String ABOUT_URL = "http://site.example:9008/UserData/8822/Site.xml";
    /**
     * Same address as MDOIFY_PASSWORD_URL; MDOIFY_CHAHGEPASSWORD_URL below uses the different path
     * "ChangePassword".
     */
    public static final String UPDATEPASSWORD_URL = BASE_ORDER_URL + "/api/User/UpdatePassword";//用户更新密码
    public static final String MDOIFY_PASSWORD_URL = BASE_ORDER_URL + "/api/User/UpdatePassword";//注册走更改密码
    /**
     * Same address as REGISTER_STEP2.
     */
    public static final String MDOIFY_GETCHAHGEPASSWORD_URL = BASE_ORDER_URL + "/api/User/CheckPhoneCode";//忘记密码接口
    public static final String MDOIFY_CHAHGEPASSWORD_URL = BASE_ORDER_URL + "/api/User/ChangePassword";//更换密码
    /**
     * 获取用户信息
     */
    public static final String GET_USER_URL = BASE_ORDER_URL + "/api/User/GetUserinfoByToken";

    /**
     * 获取我的评论列表
     */
    public static final String GET_MYCOMMENT_URL = BASE_ORDER_URL + "/api/Merchant/QueryCommentsByUser";
    /**
     * 我发布的评论留言
     */
    public static final String PUBLISH_MYCOMMENT_URL = BASE_SQUARE_URL + "/api/Merchant/GetComments";

    public static final String GET_OTHER_MYCOMMENT_URL = NEWS_CONTENT_OR_PHOTO_URL + "/api/CommentApi/GetOtherForMyComment";

    /**
     * 发布过的评论列表
     */
    public static final String PUBLISH_COMMENTLIST_URL = BASE_SQUARE_URL
            + "/api/Merchant/GetComments/1";


    /**
     * 图片加载地址
     */
    public static final String DEFAULT_IMAGE_DOWLOAD_URL = NEWS_CONTENT_OR_PHOTO_URL;
    /**
     * 城市服务列表
     */
    public static final String APILIST = TBASE_USERITT_URL + "/api/GovWindowLinkApi/GetGovList";

    /**
     * 图文
     */
    public static final String NEWCOLUMN_URL = REQUEST_ORDER_BASEURL + "api/Article/Classify";

    /**
     * Same address as SQUARE_CLASSIFY_GET.
     */
    public static final String SORTCLAIFY_URL = BASE_ORDER_URL + "/api/Classify/QueryClassify";

    public static final String SORTLISTBY_URL = BASE_ORDER_URL + "/api/ClassifiedAds/QueryPage";

    /**
     * Holds the literal placeholders {Token} and {OrderIdx}, which a caller must replace before
     * sending, or the braces go out as they are. DUIHUANG_DETAIL uses the same path without a
     * query.
     */
    public static final String GETORDETDETA_URL = BASE_ORDER_URL + "/api/User/GetOrderDetail?Token={Token}&OrderIdx={OrderIdx}";

    /**
     * 获取城市列表
     */
    public static final String TAOCITY_URL = BASE_ORDER_URL + "/api/Merchant/Index";
    /**
     * 历史城市查询
     */
    public static final String TAOSEACHCITY_URL = BASE_ORDER_URL + "/api/Merchant/SercherHistorys";

    /**
     * 搜索列表
     */
    public static final String TAOSHLIST_URL = BASE_ORDER_URL + "/api/Merchant/QueryProductsSeach";
    /**
     * Same address as TAOSHLIST_URL.
     */
    public static final String TAOSHOP_SO = BASE_ORDER_URL + "/api/Merchant/QueryProductsSeach";

    public static final String SHANGHU_GET = BASE_ORDER_URL + "/api/Merchant/QueryComments";

    /**
     * A plain alias of BASE_ORDER_URL with no trailing slash, so suffixes added to it must start
     * with '/'.
     */
    public static final String TAOCHENG_BASICURL = BASE_ORDER_URL;

    public static final String DINGDAN_URL = BASE_ORDER_URL + "/api/Merchant/GetSalesPromotionsDetail";

    /**
     * Same address as MERCHANTNEW_URL.
     */
    public static final String TAOSHOP_URL = BASE_ORDER_URL + "/api/Merchant/QueryMerchantsNew";

    public static final String SHOP_COUNT_URL = BASE_ORDER_URL + "/api/Merchant/GetEnshrineCount";

    public static final String USERAVATAR_URL = BASE_ORDER_URL + "/api/User/UploadUserAvatar";

    /**
     * A full literal using the https scheme rather than a value built from BASE_ORDER_URL, so
     * changing that base does not move this endpoint.
     */
    public static final String LOGIN_URL = "https://cmsapi.example/api/Auth/CheckUserPWD";

    // 用户信息获取 图片拼接
    public static final String TBASE_USERINFO_URL = "http://cmsui.example";

    /**
     * 添加商户对当前商户评论信息
     */
    public static final String ADDCOMMENT_URL = BASE_ORDER_URL + "/api/Merchant/Comment/";
}

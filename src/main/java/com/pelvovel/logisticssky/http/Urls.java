/*
 * Holds the app's server endpoints as public static final strings, most of them built by joining
 * one of a few base prefixes with a path segment. Each base and segment is a literal, so every
 * built entry is a compile-time constant. Java folds it into one string and copies it into each
 * class that reads it, so an edit here reaches only callers that are recompiled. The class keeps
 * no state and has no methods. Callers read fields directly and append a segment or value to
 * entries that end in a slash or an equals sign.
 */
package com.pelvovel.logisticssky.http;

/********
 *
 * url
 */

public class Urls {

    //快运网点查询
    public static final String NETWORKQUERY = "https://www.freight-portal.example/webnew/public/index.php/Network/networkQuery";
    //临时配置
    public static final String NEWADDRESS = "http://media.freight-portal.example/address.json";
    /**
     * Like NEWADDRESS above, this is a complete address for a JSON document on the media host over
     * plain http, and it uses none of the base prefixes below.
     */
    public static final String ZXADDRESS="http://media.freight-portal.example/zx_address.json";

    /**
     * Written in full, so its text equals BASEURLTRACK plus the track/trackSign segment today but
     * will not follow an edit to BASEURLTRACK.
     */
    public static final String TRACKSIGN="https://track.freight-portal.example/api/track/trackSign";

    /**
     * Base for routes behind the PHP entry script; it ends in a slash and appended segments start
     * without one, so LOGIN, for example, becomes this prefix followed directly by login, with
     * exactly one separator.
     */
    public static final String BASEURLS = "https://www.freight-portal.example/webnew/public/index.php/";
    /**
     * Printer host base, used here only by COMPANYPICTURE and STAMPCODE.
     */
    public static final String BASEURLCOURIER = "https://printer.freight-portal.example/";

    /**
     * Base for the third path root, used by the DebonNetworkQuery, Alipay, Wechat, base and Funs
     * entries.
     */
    public static final String BASEURL2 = "https://www.freight-portal.example/third/";
    /**
     * Versioned API base behind the largest group of entries; several of them have a similarly
     * named twin on BASEURLS, and the two bases are not interchangeable.
     */
    public static final String BASEURL = "https://api.freight-portal.example/v1/";
    /**
     * No entry in this class concatenates this site root; REGISTERTREATY, VANQUERYXY,
     * COURIERTREATY and LIVEURL spell the same prefix out literally instead.
     */
    public static final String BASEURLWEB = "https://www.freight-portal.example/";
    /**
     * Equals BASEURLTRACK plus public_api/systemSet but is written in full, and sits above
     * BASEURLTRACK, so it does not depend on that base.
     */
    public static final String SYSTEMSET = "https://track.freight-portal.example/api/public_api/systemSet";
    /**
     * Track host base for the tracking, Truck, order_logistics, supply_user, order_award and price
     * card routes.
     */
    public static final String BASEURLTRACK = "https://track.freight-portal.example/api/";
    /**
     * Market host base for the sign-in, task, lottery, prize, coupon and statistics entries.
     */
    public static final String BASEURLMARKET = "https://market.freight-portal.example/api/";
    //图片存储
    public static final String OSS = "http://images.freight-portal.example/";
    /**
     * Like OSS above, this uses plain http and is not a base for any entry here; it points to a
     * host outside the freight-portal domain.
     */
    public static final String OSS_ENDPOINT = "http://img-cn-beijing.aliyuncs.com/";
    /**
     * From here on, an entry can use a base by simple name only if that base is declared above it,
     * because Java rejects such forward references in static field initializers.
     */
    public static final String USERINFOS = BASEURL + "userinfos";
    public static final String REGISTER = BASEURL + "users";
    /**
     * The trailing slash leaves room for the caller to append one more path segment;
     * MODIFYPHONECODE further down holds this identical string.
     */
    public static final String SEND_CODE = BASEURL + "users/code/";
    // 特权专线LOGOMAX
    public static final String HOMEZX = "https://media.freight-portal.example/31b5dd66af5c1a338c800db0dc114674.png";

    //立即购买图片
    public static final String INTELLIGENT = BASEURLS + "intelliGent";
    /**
     * Paired with INTELLIGENT under the purchase heading; both are bare BASEURLS routes without a
     * trailing slash.
     */
    public static final String KUAIGOU = BASEURLS + "kgCar";


    //免费搬家背景图
    public static final String LIMITACTSHARE="http://media.freight-portal.example/f62e8e2c08ad1ed2f113f4a0d9f9ff09.png";
    //搬家父类
    public static final String LIMITACTLIST=BASEURLS+"order/promote_activity/lists";
    /**
     * Reads the promote_activity resource, while LIMITACTORDERDETAIL below reads promote_order;
     * the two detail routes are not interchangeable.
     */
    public static final String LIMITACTDETAIL=BASEURLS+"order/promote_activity/detail";
    /**
     * This and the next four entries share the promote_order root, so moving that root means
     * editing all five.
     */
    public static final String LIMITACTCREATE=BASEURLS+"order/promote_order/createOrder";
    public static final String LIMITACTCANCEL=BASEURLS+"order/promote_order/cancel";
    public static final String LIMITACTDEL=BASEURLS+"order/promote_order/del";
    public static final String LIMITACTORDERDETAIL=BASEURLS+"order/promote_order/detail";
    public static final String LIMITACTMYLIST=BASEURLS+"order/promote_order/lists";


    //保险
    public static final String INSURANCECREATE=BASEURLS+"order/user_insurance/create";
    /**
     * Detail and lists share the user_insurance root with create above.
     */
    public static final String INSURANCEDETAIL=BASEURLS+"order/user_insurance/detail";
    public static final String INSURANCELISTS=BASEURLS+"order/user_insurance/lists";

    //拼装车
    public static final String SPELLACTLIST=BASEURLS+"order/carpool_activity/lists";
    /**
     * Detail uses the carpool_activity root like the list above, while create and the order routes
     * that follow use assembly_order.
     */
    public static final String SPELLACTDETAIL=BASEURLS+"order/carpool_activity/detail";
    /**
     * The field name is spelled CEATE as it stands, and callers refer to it by that exact name.
     */
    public static final String SPELLACTCEATE=BASEURLS+"order/assembly_order/createOrder";
    public static final String SPELLACTCANCEL=BASEURLS+"order/assembly_order/cancel";
    public static final String SPELLACTDEL=BASEURLS+"order/assembly_order/del";
    public static final String SPELLACTORDERDETAIL=BASEURLS+"order/assembly_order/detail";
    public static final String SPELLACTMYLIST=BASEURLS+"order/assembly_order/lists";

    //搬家顺风车
    public static final String ACTIVEDETAIL=BASEURLTRACK+"order_award/activeDetail";
    /**
     * The order_award routes sit on the track host, not on BASEURLS like the other activity
     * groups.
     */
    public static final String ADDACTIVE=BASEURLTRACK+"order_award/addActive";

    //顺风车对接
    public static final String FREERIDEBANNER=BASEURLS+"order/car_route/index";
    /**
     * routeCar and fromCar are separate routes on the car_route root that FREERIDEBANNER reads
     * through index.
     */
    public static final String FREERIDEALLLIST=BASEURLS+"order/car_route/routeCar";
    public static final String FREERIDELIST=BASEURLS+"order/car_route/fromCar";

    /**
     * The trailing slash expects the caller to append a further segment.
     */
    public static final String ZXWL_CONTACT = BASEURL + "dedicateds/contact/";


    //获取剩余仓库面积
    public static final String NEWSTORAGES = "https://api.freight-portal.example/v1/1/0/storages/";
    //其他用户面积
    public static final String OTHERSTORAGES = "https://api.freight-portal.example/v1/1/0/storages/other/";

    /**
     * QQ and WX sit under users, while BINDQQ and BINDWX below sit under thirdpartys, the second
     * with the path word weixin.
     */
    public static final String QQ = BASEURL + "users/qq";
    public static final String WX = BASEURL + "users/wx";
    public static final String JPUSH = BASEURL + "users/jpush";
    /**
     * XIAOMI registers through the track host, while JPUSH above goes to BASEURL.
     */
    public static final String XIAOMI = BASEURLTRACK + "xiaomi/add";
    /**
     * THIRDBIND and THIRDCODE end in a slash for an appended segment; BINDQQ and BINDWX do not.
     */
    public static final String THIRDBIND = BASEURL + "thirdpartys/";
    public static final String THIRDCODE = BASEURL + "thirdpartys/code/";
    public static final String BINDQQ = BASEURL + "thirdpartys/qq";
    public static final String BINDWX = BASEURL + "thirdpartys/weixin";


    public static final String USERS_STS = BASEURL + "users/sts";

    //更新用户信息
    public static final String UPDATE_USER_INFO = BASEURL + "users/info";
    /**
     * Differs from UPDATE_USER_INFO above: this uses BASEURLS with a capitalised User segment, the
     * other BASEURL under users, so swapping them hits a different server route.
     */
    public static final String UPDATEUSERINFO = BASEURLS + "User/modInfo";
    /**
     * PAYQUERY uses Pay/order_query on BASEURLS, while PAYRESULT uses orderquery on BASEURL.
     */
    public static final String PAYQUERY = BASEURLS + "Pay/order_query";
    public static final String PAYRESULT = BASEURL + "orderquery";
    public static final String RAILWAYS = BASEURL + "railways";
    /**
     * LADINGS and LEDINGS differ by one letter and name different routes; NEWLEDINGS below is a
     * third.
     */
    public static final String LADINGS = BASEURL + "ladings";
    public static final String LEDINGS = BASEURL + "ledings";
    //新接口
    public static final String NEWLEDINGS = BASEURL + "newledings";

    /**
     * Entries from here through TRIPARTITES are bare segments without a trailing slash, so a
     * caller adding a sub-path must supply the slash.
     */
    public static final String SEAS = BASEURL + "seas";
    public static final String DISTRIBUTION = BASEURL + "distribution";
    public static final String DELIVERY = BASEURL + "delivery";
    public static final String COLDS = BASEURL + "colds";
    public static final String LARGES = BASEURL + "larges";
    public static final String DANGEROUSS = BASEURL + "dangerouss";
    public static final String GRANDS = BASEURL + "grands";
    public static final String INTERNATIONALS = BASEURL + "internationals";
    public static final String TRIPARTITES = BASEURL + "tripartites";
    /**
     * REALNAME sits under users and USERINFOREALNAME under userinfos; they are separate routes.
     */
    public static final String REALNAME = BASEURL + "users/rnauth";
    public static final String USERINFOREALNAME = BASEURL + "userinfos/realname";
    public static final String NEARBYS = BASEURL + "nearbys";
    public static final String SHIPPINGS = BASEURL + "shippings";
    public static final String DELIVERYS = BASEURL + "deliverys";
    public static final String MAINTENANCES = BASEURL + "maintenances";
    public static final String LINES = BASEURL + "lines";
    public static final String STORAGES = BASEURL + "storages";
    public static final String PARKS = BASEURL + "parks";
    /**
     * The plural MERCHANTORDERS and singular MERCHANTORDER are separate routes.
     */
    public static final String MERCHANTORDERS = BASEURL + "merchant/orders";
    public static final String MERCHANTORDER = BASEURL + "merchant/order";
    public static final String FEEDBACKS = BASEURL + "feedbacks";
    /**
     * These three share the logistics root: order, company and business.
     */
    public static final String LOGISTICSORDER = BASEURL + "logistics/order";
    public static final String LOGISTICS_COMPANY = BASEURL + "logistics/company";
    public static final String LOGISTICS_BUSINESS = BASEURL + "logistics/business";
    public static final String HISTORYS = BASEURL + "historys";
    /**
     * CONCER and LIKE end in a slash for an appended segment.
     */
    public static final String CONCER = BASEURL + "attentions/";
    public static final String LIKE = BASEURL + "companys/like/";

    public static final String ARTICLESLIST = BASEURL + "articles/list";
    /**
     * Uses the same api/Track root as TRACKUSER, TRACKUSERDETAIL and APPLYTRACKER further down.
     */
    public static final String TRACKERUSERADDEDIT = BASEURLS + "api/Track/trackUserCompanyAdd";
    /**
     * The trailing slash expects an appended segment.
     */
    public static final String PWD = BASEURL + "users/pwd/";

    //获取推广二维码邀请码
    public static final String SALESINFO = BASEURLS + "api/department/departmentInfo";
    public static final String SALESLIST = BASEURLS + "api/department/promotionList";
    public static final String SALESDETAIL = BASEURLS + "api/department/promotionUser";
    public static final String SALESDETAILUPDATE = BASEURLS + "api/department/promotionUpdate";
    /**
     * SALESSEARCH holds the same string as SALESINFO, so both fields reach one route.
     */
    public static final String SALESSEARCH = BASEURLS + "api/department/departmentInfo";

    //DEPPON物流网点查询
    public static final String AREASTREE = BASEURLS + "areas";
    /**
     * List, create and delete share the DebonNetworkQuery root on BASEURL2.
     */
    public static final String DEPPONNETQUERYLIST = BASEURL2 + "DebonNetworkQuery/index";
    public static final String DEPPONADDNETQUERY = BASEURL2 + "DebonNetworkQuery/create";
    public static final String DEPPONDELNETQUERY = BASEURL2 + "DebonNetworkQuery/delete";
    /**
     * AREAPATTERNS is on BASEURL, while AREASTREE above is on BASEURLS.
     */
    public static final String AREAPATTERNS = BASEURL + "areapatterns";


    /**
     * These Alipay and Wechat order queries use BASEURL2, unlike ALIPAY and WXPAY further down on
     * BASEURL.
     */
    public static final String DEPPONRESULTALI = BASEURL2 + "Alipay/AliPayOrderQuery";

    public static final String DEPPONRESULTWX = BASEURL2 + "Wechat/queryWxOrderStatus";


    //专线
    public static final String ZXWL_SCOPE = BASEURL + "dedicateds/scope/";
    /**
     * Lives on BASEURLS under company/dedicateds, while ZXWL_SCOPE above is on BASEURL under
     * dedicateds; both end in a slash for an appended segment.
     */
    public static final String ZXWLSCOPE = BASEURLS + "company/dedicateds/scope/";
    /**
     * The capitalised Company here and the lowercase company in ZXWLSCOPE are sent exactly as
     * written.
     */
    public static final String ZXWLSCOPELINE = BASEURLS + "Company/zxDetail/";
    public static final String ZXDELHISTORY = BASEURLS + "zx/delSearchList";
    public static final String ZXHISTORY = BASEURLS + "zx/searchList";
    /**
     * ZHAOPINLIST is bare while ZHAOPINDETAIL ends in a slash; ZHAOPINLIST2 and ZHAOPINDETAIL2
     * later use company_recruit instead.
     */
    public static final String ZHAOPINLIST = BASEURLS + "company/recruitList";
    public static final String ZHAOPINDETAIL = BASEURLS + "company/recruitDetail/";
    public static final String CARECOMPANY = BASEURLS + "My/followCompany";


    /**
     * List, edit and delete of addresses are on BASEURLS; ADDRESS below is a separate BASEURL
     * route spelled with three s.
     */
    public static final String ADDRESSLIST = BASEURLS + "addrList";
    public static final String ADDOREDITADDRESS = BASEURLS + "editAddr";
    public static final String DELOREDITADDRESS = BASEURLS + "delAddr";


    public static final String ADDRESS = BASEURL + "addresss";
    /**
     * Shares the kye root with KYSERVICETYPE, while KYADDRESSLIST is on BASEURL2.
     */
    public static final String KYPRICEBYCODE = BASEURLS + "kye/getPriceByCode";

    /**
     * Of the search-history deletes, DELTRACKSEARCH and DELSEARCH are bare, while DELSEARCHONE and
     * DELNETWORKSEARCH end in a slash for an appended segment.
     */
    public static final String DELTRACKSEARCH = BASEURLS + "delTrackSearch";
    public static final String TRACKSEARCHLISR = BASEURLS + "trackSearchList";
    public static final String DELSEARCH = BASEURLS + "delSearch";
    public static final String DELSEARCHONE = BASEURLS + "search/delSingle/";
    public static final String NETWORKSEARCH = BASEURLS + "Network/search/";
    public static final String DELNETWORKSEARCH = BASEURLS + "Network/delSearch/";
    public static final String SEARCH = BASEURLS + "order/search/searchV2";
    public static final String SEARCHLIST = BASEURLS + "searcheList";
    /**
     * TASK is the only entry in this run on the market host.
     */
    public static final String TASK = BASEURLMARKET + "statistics/taskStatistics";
    public static final String TRACKORDERLIST = BASEURLTRACK + "track/trackOrderList";
    public static final String TRACKORDERDETAIL = BASEURLTRACK + "track/trackOrderDetail";
    public static final String TRACKDETAIL = BASEURLTRACK + "track/trackDetail";
    /**
     * PRICE uses the snake-case company_price_card root, while FREIGHT uses CompanyPriceCard; each
     * is sent as written.
     */
    public static final String PRICE = BASEURLTRACK + "company_price_card/searchBasePrice";
    public static final String FREIGHT = BASEURLTRACK + "CompanyPriceCard/getDeliveryPrice";
    /**
     * Node list, upload and search share the order_logistics root.
     */
    public static final String NODELIST = BASEURLTRACK + "order_logistics/getNodeList";
    public static final String NODEREPOER = BASEURLTRACK + "order_logistics/uploadLog";
    public static final String NODEREPOERESAR = BASEURLTRACK + "order_logistics/orderSearch";

    //上传照片接口
    public static final String COMPANYPICTURE = BASEURLCOURIER + "merchant/img_api/getImg";
    /**
     * STAMPCODE uses the packageApi/common path on the printer host.
     */
    public static final String STAMPCODE=BASEURLCOURIER + "packageApi/common/checkStampCode";




    /**
     * Unlike KYPRICEBYCODE and KYSERVICETYPE on BASEURLS, this tree comes from BASEURL2.
     */
    public static final String KYADDRESSLIST = BASEURL2 + "base/getTree";
    public static final String KYSERVICETYPE = BASEURLS + "kye/serviceType";

    //用户物流销售跟踪
    public static final String TRACKUSER = BASEURLS + "api/Track/trackUserCompany";
    public static final String TRACKUSERDETAIL = BASEURLS + "api/Track/trackUserCompanyDetail";
    public static final String APPLYTRACKER = BASEURLS + "api/Track/applyTrack";

    //推荐码
    public static final String COUPONLIST = BASEURLS + "couponList";

    //提货券
    public static final String GIVECOUPON = BASEURLS + "giveCoupon";

    //公告
    public static final String NOTICELIST = BASEURLS + "noticeList";
    /**
     * SINGLELIST and UPDATEREAD end in a slash for an appended segment; NOTICELIST and HASNOTICE
     * are bare.
     */
    public static final String SINGLELIST = BASEURLS + "singleNoticeList/";
    public static final String UPDATEREAD = BASEURLS + "updateRead/";
    //联系我们
    public static final String LEAVEMSG = BASEURLS + "user/leaveMsg";
    //修改密码
    public static final String MODIFYPWD = BASEURLS + "setPassword";
    //修改手机号
    public static final String MODIFYPHONE = BASEURL + "users/phone";
    //修改手机号的验证码
    public static final String MODIFYPHONECODE = BASEURL + "users/code/";
    //是否有公告
    public static final String HASNOTICE = BASEURLS + "hasNotice";


    //报价
    public static final String QUOTES = BASEURLS + "company/quotes";
    /**
     * QUOTES1 is a BASEURL route, separate from QUOTES under company/quotes on BASEURLS.
     */
    public static final String QUOTES1 = BASEURL + "quotes";
    //注册协议
    public static final String REGISTERTREATY = "https://www.freight-portal.example/home/service/register";
    //车险查询
    public static final String VANQUERYXY = "https://www.freight-portal.example/home/service/carClause/type/";

    //集团发车
    public static final String DELORDER = BASEURLS + "delOrder/";
    /**
     * Written in full with the BASEURLS prefix, so it will not follow edits to that base; WLGL and
     * NEWGUIDE use images/lists with and without the order segment.
     */
    public static final String EXPRESSIMAGES = "https://www.freight-portal.example/webnew/public/index.php/order/express/images";
    public static final String WLGL = BASEURLS + "images/lists";
    //客户新指引
    public static final String NEWGUIDE = BASEURLS + "order/images/lists";


    //微信支付宝回调
    public static final String ALIPAY = BASEURL + "alipay"; //关联订单支付宝
    /**
     * PAYLIST is bare, while PAYDETAIL ends in a slash for an appended segment.
     */
    public static final String WXPAY = BASEURL + "wxpay";  //关联订单微信
    public static final String PAYLIST = BASEURL + "payment/list";
    public static final String PAYDETAIL = BASEURL + "payment/detail/";
    //充值查询
    public static final String CARRECHARGE = BASEURLS + "Pay/recharge";
    /**
     * Shares the prize root with MARKETPRIZEPACKAGE and MARKETPRIZECHANGE.
     */
    public static final String MARKETPRIZE = BASEURLMARKET + "prize/exchangePrizeList";

    //签到部分
    //签到信息
    public static final String MARKETSIGNINFO = BASEURLMARKET + "user_sign/SignSetInfo";
    //签到
    public static final String MARKETSIGN = BASEURLMARKET + "user_sign/sign";


    //任务获取
    public static final String MARKETTASK = BASEURLMARKET + "user_task/taskSet";
    //手机短信获取
    public static final String PHONEMSG = BASEURLMARKET + "user_task/sendMsg";
    //抽奖
    public static final String MARKETUSERLUCKYDRAW = BASEURLMARKET + "user_market/lottery";
    //展示详情
    public static final String MARKETUSERINFO = BASEURLMARKET + "user_market/userMarketInfo";
    //通用应用点击量
    public static final String COMMONAPPCLICK = BASEURLMARKET + "common/appClick";
    //套餐
    public static final String MARKETPRIZEPACKAGE = BASEURLMARKET + "prize/PrizePackage";
    //兑换
    public static final String MARKETPRIZECHANGE = BASEURLMARKET + "prize/exchangePrize";
    //兑换记录
    public static final String MARKETPRIZECHANGERECORD = BASEURLMARKET + "user_market/userGourdLog";
    //优惠券发放
    public static final String MARKETCOUPON = BASEURLMARKET + "user_coupon/myCouponList";
    //GPS地图
    public static final String CARLOCATION = BASEURLS + "Car/lastLocation/";
    //物流网点查询
    public static final String JUNCHENGNETQUERY = BASEURLS + "api/junCheng/siteList";
    /**
     * Shares the api/junCheng root with JUNCHENGNETQUERY.
     */
    public static final String JUNCHENGSENDORDER = BASEURLS + "api/junCheng/createWebOrder";
    //历史轨迹
    public static final String CARHISTRACK = BASEURLS + "Car/HisTrack/";

    /**
     * AREAS is on BASEURL; AREASTREE and AREAS_SEARCH are separate BASEURLS routes.
     */
    public static final String AREAS = BASEURL + "areas";

    //订单列表
    public static final String ORDERLIST = BASEURLS + "orderList";
    public static final String ORDERINFO = BASEURLS + "orderInfo";
    public static final String ORDERTRACE = BASEURLS + "orderTrace";
    public static final String AREAS_SEARCH = BASEURLS + "searchArea";
    public static final String CHATSAVE = BASEURLS + "chat/save";
    /**
     * The trailing slash expects an appended segment.
     */
    public static final String CHATSENDMSG = BASEURLS + "sms/sendToCompany/";
    public static final String CHATCOMPANYINFO = BASEURLS + "Company/detail";
    /**
     * Delete, index, create and sendCode share the Funs root on BASEURL2.
     */
    public static final String FANSDEL = BASEURL2 + "Funs/delete";
    public static final String FANS = BASEURL2 + "Funs/index";
    public static final String FANSADD = BASEURL2 + "Funs/create";
    public static final String FANSCODE = BASEURL2 + "Funs/sendCode";
    public static final String ZHAOPINLIST2 = BASEURLS + "company_recruit/lists";
    public static final String ZHAOPINDETAIL2 = BASEURLS + "company_recruit/detail/";

    //政务车
    public static final String CREATEORDER = BASEURLS + "aopCreateOrder";
    /**
     * CANCELORDER and CREATEORDER are separate bare routes on BASEURLS.
     */
    public static final String CANCELORDER = BASEURLS + "OrderCancel";
    public static final String CALLSAVE = BASEURLS + "api/statistics/call";
    //公告列表
    public static final String COMPANYACTIVITYLIST=BASEURLS+"company_activity/lists";
    //公告详情
    public static final String COMPANYACTIVITYDETAIL=BASEURLS+"company_activity/detail/";
    //专乐购首页数据
    public static final String HOMEDATA=BASEURLS+"order/home/getData";
    /**
     * HOMEBANNER ends in a slash for an appended segment; HOMEDATA does not.
     */
    public static final String HOMEBANNER=BASEURLS+"bannerList2/";
    //首页专线数据
    public static final String HOMECOMPANY=BASEURLS+"Company/dedicateds/list/";

    //通话短信
    public static final String CALL_PHONE_SEND_MESSAGE = BASEURLS + "sms/dhzxSmsMerchant";

    //直播专线分享图
    public static final String PROMOTELIVEBG="http://media.freight-portal.example/2de39eb13b03df215c86a18af9be29af.png";
    /**
     * The trailing slash expects an appended segment, while PROMOTELIVEBG above is a complete
     * image address over http.
     */
    public static final String PROMOTELIVE=BASEURLS+"Company/livePromote/";
    //专线招聘
    public static final String NEWZXWL_LIST=BASEURL+"company/zx/new";
    public static final String COMPANY_SETTLED=BASEURL+"company/settled";
    //智能报价部分
    public static final String ADDTRACK=BASEURLTRACK+"track/addTrackOrder";
    public static final String UPDATETRACK=BASEURLTRACK+"track/updateTrack";
    /**
     * These seven entries share the Truck root on the track host.
     */
    public static final String CARLIST=BASEURLTRACK+"Truck/addressList";
    public static final String CARADD=BASEURLTRACK+"Truck/addressAdd";
    public static final String CARDEL=BASEURLTRACK+"Truck/addressDel";
    public static final String CAROPEN=BASEURLTRACK+"Truck/areaReg";
    public static final String CAROPENLIST=BASEURLTRACK+"Truck/areaRegList";
    public static final String CAROPENDEL=BASEURLTRACK+"Truck/areaRegDel";
    public static final String CAROPENDETAIL=BASEURLTRACK+"Truck/areaRegDetail";
    //提交申请
    public static final String SUBMITAPPLY=BASEURLTRACK+"user_company_apply/add";
    //专线社区
    public static final String COMPANYZX=BASEURLS+"Company/dedicateds/zx/";
    public static final String COMPANYZXVOICE=BASEURLS+"Company/resolveAddress";
    /**
     * Built on BASEURL with a lowercase company segment, unlike COMPANYZX on BASEURLS, and ends in
     * a slash for an appended segment.
     */
    public static final String COMPANYZXCONTACT=BASEURL+"company/zx/contact/";
    /**
     * Ends with an id query parameter, so the caller appends the value directly and must
     * percent-encode any character with meaning in a query.
     */
    public static final String LIVEURL="https://www.freight-portal.example/service/live.html?id=";
    /**
     * These three list routes sit under the order segment on BASEURLS.
     */
    public static final String ZXADS=BASEURLS+"order/company_line_ads/lists";
    public static final String ZXADSLIST=BASEURLS+"order/company_ads/lists";
    public static final String ZXBANNERLIST=BASEURLS+"order/company_images/lists";


    //延迟出价
    public static final String UPDATETRACKORDERDETAIL=BASEURLTRACK+"track/updateOrderDetail";
    /**
     * Password login, code login and the SMS code request are separate BASEURLS routes.
     */
    public static final String LOGIN = BASEURLS + "login";
    public static final String CODELOGIN = BASEURLS + "codeLogin";
    public static final String CODELOGINGETCODE = BASEURLS + "smsCode";
    /**
     * BILLLIST is bare, while BILLDETAIL and BILLCANCEL end in a slash for an appended segment.
     */
    public static final String BILLLIST = BASEURLS + "My/billList";
    public static final String BILLDETAIL = BASEURLS + "My/bill/detail/";
    public static final String BILLCANCEL = BASEURLS + "My/bill/cancel/";
    public static final String BILLSAVEDATA = BASEURLS + "My/bill/saveData";
    public static final String BILLUSABLEMONEY = BASEURLS + "My/bill/UsableMoney";

    //竞价发单
    public static final String THETENDERADD = BASEURLS + "compete_order/add";
    /**
     * publishOrder is a route separate from add on the compete_order root.
     */
    public static final String THETENDERADD2 = BASEURLS + "compete_order/publishOrder";
    /**
     * The cancel, tenderList, detail, edit, editPublish and orderTenderConfirm routes end in a
     * slash for an appended segment; THETENDERLIST is bare.
     */
    public static final String THETENDERCANCEL = BASEURLS + "compete_order/orderFlowMarker/";
    public static final String THETENDERCOMPETELIST = BASEURLS + "compete_order/tenderList/";
    public static final String THETENDERDETAIL = BASEURLS + "compete_order/detail/";
    public static final String THETENDEREDIT = BASEURLS + "compete_order/edit/";
    public static final String THETENDEREDITADD = BASEURLS + "compete_order/editPublish/";
    public static final String THETENDEREND = BASEURLS + "compete_order/orderTenderConfirm/";
    public static final String THETENDERLIST = BASEURLS + "compete_order/list";




    public static final String KCXS_XC_DETAIL = BASEURL + "trucks/detail/";  //客厢详情


    /**
     * KCXS_XC_DETAIL and KCXS_XC_IMAGE both end in a slash under the trucks root.
     */
    public static final String KCXS_XC_IMAGE = BASEURL + "trucks/image/";
    /**
     * Shares the maintenances root with MAINTENANCES above.
     */
    public static final String KCXS_DETAILS = BASEURL + "maintenances/common"; // 专车详情


    /**
     * The expresss root is spelled with three s; contact, scope and introduction end in a slash,
     * while banner is bare.
     */
    public static final String EXPRESSS_CONTACT = BASEURL + "expresss/contact/";

    public static final String EXPRESSS_SCOPE = BASEURL + "expresss/scope/";

    public static final String EXPRESSS_INTRODUCTION = BASEURL + "expresss/introduction/";

    public static final String EXPRESSS_DETAILS = BASEURL + "expresss/banner";

    /**
     * SUPPLYS_LADING and SUPPLYS_HISTORY share the supplys root on BASEURL.
     */
    public static final String SUPPLYS_LADING = BASEURL + "supplys/lading";

    public static final String SUPPLYS_HISTORY = BASEURL + "supplys/history";

    //货源发布
    public static final String PUBLISHSUPPLY = BASEURLTRACK + "supply_user/publishSupply";
    /**
     * These four share the supply_user root on the track host.
     */
    public static final String SUPPLYCOUNT = BASEURLTRACK + "supply_user/supplyCount";
    public static final String SUPPLYEDIT = BASEURLTRACK + "supply_user/editSupply";
    public static final String SUPPLYLIST = BASEURLTRACK + "supply_user/supplyList";

    /**
     * User/logoff uses the capitalised User segment, like UPDATEUSERINFO.
     */
    public static final String ACCOUNT_CANCELLATION=BASEURLS+"User/logoff";

    /****主站处理的部分******/
    //首页信息
    public static final String HOMEINFO=BASEURLS+"home";
    /**
     * This courier group spells out the BASEURLS prefix, so it will not follow edits to that base;
     * newPrice and price are separate routes.
     */
    public static final String NEWCOURIERPRICE = "https://www.freight-portal.example/webnew/public/index.php/newPrice"; //最新计算
    public static final String COURIERALIPAY="https://www.freight-portal.example/webnew/public/index.php/Alipay/payDb";
    public static final String COURIERPRICE="https://www.freight-portal.example/webnew/public/index.php/price";
    /**
     * Ends with a type query parameter, so the caller appends its value directly.
     */
    public static final String COURIERTREATY="https://www.freight-portal.example/home/service/expressClause?type=";
    public static final String COURIERWXPAY="https://www.freight-portal.example/webnew/public/index.php/Wx/payDb";
    public static final String COURIERUNPAY="https://www.freight-portal.example/webnew/public/index.php/isunPay";

    //获取商城第一个界面数据
    public static final String JDORDERTICKET=BASEURLS+"ticket";
    /**
     * JDTICKET under jos on BASEURL is separate from JDORDERTICKET on BASEURLS.
     */
    public static final String JDTICKET = BASEURL + "jos/ticket";
    //钱包
    public static final String JDWALLET = BASEURL + "jos/referrer/wallet";
    /**
     * Wallet routes share jos/referrer on BASEURL, while JDWALLETDETAIL uses record/list on
     * BASEURLS.
     */
    public static final String JDWALLETALITX = BASEURL + "jos/referrer/ali/wd";
    public static final String JDWALLETDETAIL = BASEURLS + "record/list";
    public static final String JDWALLETWX = BASEURL + "jos/referrer/wx";
    /**
     * The wx/wd route is separate from JDWALLETWX, which stops at wx.
     */
    public static final String JDWALLETWXTX = BASEURL + "jos/referrer/wx/wd";
}

/*
 * Collects fixed codes and thresholds as static fields: result and error codes, validation codes,
 * coordinate-type ids, single-bit flags, and tuning values. Many numbers appear in more than one
 * group. For example, 1021–1029 occur as both RESULT_ and LOC_ codes, and 0, 1 and 2 recur in many
 * groups, so a bare int cannot tell which group it came from without context. The FLAG_ values
 * each use a different bit from 0 to 11, so they can be OR-ed into one int. For example,
 * FLAG_GPS_FEW_SATELLITES | FLAG_LAC_NULL is 4 | 512 = 516. The last group is static but not
 * final.
 */
package com.autonavi.amap.mapcore.util;

/**
 * Contains only static fields, so nothing here has to be instantiated.
 */
public class MapConstants {

	/* 模糊搜索范围 */
	public static final int FUZZY_SEARCH_RANGE = 13;
	
	/* 切换请求范围*/
	public static final int SWITCH_REQUEST_RANGE = 14;
	
	/* 视野变化范围 */
	public static final int VIEW_CHANGE_RANGE = 15;
	
	/* 请求成功 */
	public static final int RESULT_SUCCESS = 1;

	/* 不完整 */
	public static final int RESULT_INCOMPLETE = 2;

	/* 没有找到结果 */
	public static final int RESULT_NOT_FOUND = 3;

	/* 服务错误 */
	public static final int RESULT_SERVICE_ERROR = 4;


	/* 服务器繁忙 */	
	public static final int RESULT_SERVER_BUSY = 5;

	/* key错误 */	
	public static final int RESULT_KEY_ERROR = 6;

	/* 开发者字段的内容错误 */	
	public static final int RESULT_DEVELOPER_FIELD_ERROR = 7;

	/* 流量超出限制 */	
	public static final int RESULT_TRAFFIC_LIMIT_EXCEEDED = 8;

	/* SERVER_IP地址无效 */	
	public static final int RESULT_INVALID_SERVER_IP = 9;

	/* 不允许的IP服务 */	
	public static final int RESULT_IP_NOT_ALLOWED = 10;

	/* 并发超出限制 */	
	public static final int RESULT_CONCURRENCY_LIMIT_EXCEEDED = 11;

	/* 回调数据错误 */
	public static final int RESULT_CALLBACK_DATA_ERROR = 12;
	
	/* 通过地址描述获取坐标失败 */	
	public static final int RESULT_GEOCODE_FAILED = 13;

	/* 未知错误 */	
	public static final int RESULT_UNKNOWN_ERROR = 999;

	/* ak中没有包含amap_location_sdk的权限（服务部禁止的请求） */	
	public static final int RESULT_AK_NO_LOCATION_PERMISSION = 1021;

	/* signature字段的内容错误（服务部禁止的请求） */	
	public static final int RESULT_SIGNATURE_ERROR = 1022;

	/* ak中包含了amap_location_sdk的权限但被判定为恶意注册（服务部禁止的请求） */	
	public static final int RESULT_AK_MALICIOUS_REGISTRATION = 1023;

	/* ak中自定义字段的内容错误（服务部禁止的请求） */	
	public static final int RESULT_AK_CUSTOM_FIELD_ERROR = 1024;

	/* 错误的收集接口（服务部禁止的请求） */	
	public static final int RESULT_WRONG_COLLECT_INTERFACE = 1026;

	/* 错误的收集时间 */	
	public static final int RESULT_WRONG_COLLECT_TIME = 1027;

	/* 缺少ak参数或ak值为空（服务部禁止的请求） */	
	public static final int RESULT_MISSING_AK = 1028;

	/* 缺少signature参数或signature参数值为空（服务部禁止的请求） */	
	public static final int RESULT_MISSING_SIGNATURE = 1029;

	/* HTTP请求协议非法 */	
	public static final int RESULT_ILLEGAL_HTTP_PROTOCOL = 1030;

	/* 参数缺失 */
	public static final int RESULT_MISSING_PARAMETER = 0;
	
	/* 国家来源ID，海外使用*/
	public static final int OVERSEAS_COUNTRY_SOURCE_ID = 4;

	/* 返回结果成功。 */	
	public static final int RESULT_RETURN_SUCCESS = 20;

	/* result.fingers需要两个以上的fingerData */	
	public static final int RESULT_FINGERS_NOT_ENOUGH = 16;
	
	/* 手机系统版本2*/
	public static final int PHONE_SYSTEM_VERSION = 0;
	
	/* 商户模式 */
	public static final int MERCHANT_MODE = 1;

	/* 协议解析错误 亲，请启动GPS或检查网络设置哦，如果还有问题即可反馈 */	
	public static final int LOC_PROTOCOL_PARSE_ERROR = 1001;

	/* 无效的ENGINE_RESPONSE */	
	public static final int LOC_INVALID_ENGINE_RESPONSE = 1011;

	/* ak中没有包含amap_location_sdk的权限（服务部禁止的请求） */	
	public static final int LOC_AK_NO_LOCATION_PERMISSION = 1021;

	/* signature字段的内容错误（服务部禁止的请求） */	
	public static final int LOC_SIGNATURE_ERROR = 1022;

	/* ak中包含了amap_location_sdk的权限但被判定为恶意注册（服务部禁止的请求） */	
	public static final int LOC_AK_MALICIOUS_REGISTRATION = 1023;

	/* ak中自定义字段的内容错误（服务部禁止的请求） */	
	public static final int LOC_AK_CUSTOM_FIELD_ERROR = 1024;

	/* 错误的收集接口（服务部禁止的请求） */	
	public static final int LOC_WRONG_COLLECT_INTERFACE = 1026;

	/* 错误的收集时间 */	
	public static final int LOC_WRONG_COLLECT_TIME = 1027;

	/* 缺少ak参数或ak值为空（服务部禁止的请求） */	
	public static final int LOC_MISSING_AK = 1028;

	/* 缺少signature参数或signature参数值为空（服务部禁止的请求） */	
	public static final int LOC_MISSING_SIGNATURE = 1029;

	/* 非法appkey入网 */	
	public static final int LOC_ILLEGAL_APPKEY = 1100;

	/* APP KEY不够8位 */	
	public static final int LOC_APPKEY_TOO_SHORT = 1900;

	/* 错误的经度_longitude，经度的值超出合法范围（-180到180） */	
	public static final int LOC_INVALID_LONGITUDE = 2033;

	/* 错误的纬度_latitude，纬度的值超出合法范围（-90到90） */	
	public static final int LOC_INVALID_LATITUDE = 2035;

	/* 邻居小区信息，数据长度超出8组 */	
	public static final int LOC_NEIGHBOR_CELL_TOO_MANY = 2012;

	/* 邻居小区信息，数据为空 */	
	public static final int LOC_NEIGHBOR_CELL_EMPTY = 2013;

	/* 邻居小区信息，数据解析失败 */	
	public static final int LOC_NEIGHBOR_CELL_PARSE_FAILED = 2014;

	/* 邻居小区信息，包含全为0的数据 */	
	public static final int LOC_NEIGHBOR_CELL_ALL_ZERO = 2015;

	/* 邻居小区信息，lac数据为0 */	
	public static final int LOC_NEIGHBOR_CELL_LAC_ZERO = 2016;

	/* 邻居小区信息，mcc数据为0 */	
	public static final int LOC_NEIGHBOR_CELL_MCC_ZERO = 2017;

	/* 邻居小区信息，mnc数据为0 */	
	public static final int LOC_NEIGHBOR_CELL_MNC_ZERO = 2018;

	/* 非法appkey入网 */
	public static final int CHECK_ILLEGAL_APPKEY = 1100;
	
	/* APP KEY不够8位  */
	public static final int CHECK_APPKEY_TOO_SHORT = 1900;
	
	/* 错误的卫星信息_longitude，经度的值超出合法范围（-180到180） */
	public static final int CHECK_SATELLITE_INVALID_LONGITUDE = 2010;
	
	/* 错误的卫星信息_latitude，纬度的值超出合法范围（-90到90） */
	public static final int CHECK_SATELLITE_INVALID_LATITUDE = 2011;
	
	/* 手机信息，无AndroidId */
	public static final int CHECK_NO_ANDROID_ID = 2014;
	
	/* 手机信息，无IMEI信息 */
	public static final int CHECK_NO_IMEI = 2015;
	
	/* 邻居小区信息，数据长度超出8组 */
	public static final int CHECK_NEIGHBOR_CELL_TOO_MANY = 2016;
	
	/* 邻居小区信息，包含全为0的数据 */
	public static final int CHECK_NEIGHBOR_CELL_ALL_ZERO = 2018;
	
	/* 邻居小区信息，lac数据为0或-1 */
	public static final int CHECK_NEIGHBOR_CELL_INVALID_LAC = 2019;
	
	/* 邻居小区信息，mcc数据为0或-1 */
	public static final int CHECK_NEIGHBOR_CELL_INVALID_MCC = 2020;
	
	/* 邻居小区信息，mnc数据为0或-1 */
	public static final int CHECK_NEIGHBOR_CELL_INVALID_MNC = 2021;
	
	/* 邻居小区信息，cellid数据为0或-1 */
	public static final int CHECK_NEIGHBOR_CELL_INVALID_CELL_ID = 2022;
	
	/* 错误的卫星信息_longitude，经度的值超出合法范围（-180到180） */
	public static final int CHECK_SATELLITE_LONGITUDE_OUT_OF_RANGE = 2033;
	
	/* 错误的卫星信息_latitude，纬度的值超出合法范围（-90到90） */
	public static final int CHECK_SATELLITE_LATITUDE_OUT_OF_RANGE = 2034;
	
	/* 错误的网络状态信息_telephonyDbm，telephonyDbm的值超出合法范围（0-65535） */
	public static final int CHECK_INVALID_TELEPHONY_DBM = 2036;
	
	/* 错误的网络状态信息_telephonyEcio，telephonyEcio的值超出合法范围（0-65535） */
	public static final int CHECK_INVALID_TELEPHONY_ECIO = 2037;
	
	/* 错误的网络状态信息_telephonyLac，telephonyLac的值超出合法范围（0-65535） */
	public static final int CHECK_INVALID_TELEPHONY_LAC = 2038;
	
	/* 错误的网络状态信息_telephonyBid，telephonyBid的值超出合法范围（0-65535） */
	public static final int CHECK_INVALID_TELEPHONY_BID = 2039;
	
	/* wifi次数少于2次 */
	public static final int CHECK_WIFI_SCAN_TOO_FEW = 2051;
	
	/* cell状态一直不变 */
	public static final int CHECK_CELL_UNCHANGED = 2052;
	
	/* 缺少IMEI信息 */
	public static final int CHECK_MISSING_IMEI = 2053;
	
	/* 手机陀螺仪传感器，移动方向的值超出取值范围(0到2π) */
	public static final int CHECK_GYRO_DIRECTION_OUT_OF_RANGE = 2054;

	/* 缺省 */
	public static final int COORD_TYPE_DEFAULT = 0x0000;

	/* 国测局标准 */
	public static final int COORD_TYPE_GCJ = 0x0001;

	/* 国测局加密标准 */
	public static final int COORD_TYPE_GCJ_ENCRYPTED = 0x0002;

	/* 百度标准 */
	public static final int COORD_TYPE_BAIDU = 0x0003;

	/* 天地图 */
	public static final int COORD_TYPE_TIANDITU = 0x0001;
	
	/* 自定义阀值过大 */
	public static final int CUSTOM_THRESHOLD_TOO_LARGE = 5001;
	
	/* 自定义阀值过小 */
	public static final int CUSTOM_THRESHOLD_TOO_SMALL = 5002;
	
	/* 非法连续定位周期 */
	public static final int ILLEGAL_LOCATION_INTERVAL = 5101;
	
	/**
	 * 
	 * 没有定位信息
	 * 
	 * 
	 * */
	public static final int ERROR_NO_LOCATION = 0x01;

	/**
	 * 
	 * 没权限返回的错误信息
	 * 
	 * 
	 * */
	public static final int ERROR_NO_PERMISSION = 0x02;

	/**
	 * 
	 * 断网返回的错误信息
	 * 
	 * 
	 * */
	public static final int ERROR_NETWORK_DISCONNECTED = 0x03;

	/**
	 * 
	 * 使用GPS定位失败
	 * 
	 * 
	 * */
	public static final int ERROR_GPS_FAILED = 0x04;

	/**
	 * 
	 * 解析过程异常
	 * 
	 * 
	 * */
	public static final int ERROR_PARSE = 0x05;

	/**
	 * 
	 * 服务返回错误信息
	 * 
	 * 
	 * */
	public static final int ERROR_SERVER = 0x06;

	/**
	 * 
	 * gps 刚启动
	 * 
	 * 
	 * */
	public static final int ERROR_GPS_JUST_STARTED = 0x07;

	/**
	 * 
	 * MODE错误
	 * 
	 * 
	 * */
	public static final int ERROR_MODE = 0x0d;

	/**
	 * 
	 * 网络定位结果被篡改
	 * 
	 * 
	 * */
	public static final int ERROR_NETWORK_LOCATION_TAMPERED = 0x11;

	/**
	 * 
	 * 网络定位结果和内置基站库位置相差超过1KM
	 * 
	 * 
	 * */
	public static final int ERROR_NETWORK_LOCATION_DEVIATION = 0x12;

	/**
	 * 
	 * 定位基站针对过多手机
	 * 
	 * 
	 * */
	public static final int ERROR_CELL_TOO_MANY_PHONES = 0x13;

	/**
	 * 
	 * 网络定位定位基站失败
	 * 
	 * 
	 * */
	public static final int ERROR_CELL_LOCATION_FAILED = 0x14;

	/**
	 * 
	 * 初始化异常
	 * 
	 * 
	 * */
	public static final int ERROR_INIT = 0x16;
	
	/**
	 * 
	 * 定位失败，获取基站信息异常
	 * 
	 * 
	 * */
	public static final int ERROR_CELL_INFO = 0x17;

	/**
	 * 
	 * 定位失败，获取WIFI信息异常
	 * 
	 * 
	 * */
	public static final int ERROR_WIFI_INFO = 0x18;

	/**
	 * 
	 * 定位失败，WIFI信息不足
	 * 
	 * 
	 * */
	public static final int ERROR_WIFI_NOT_ENOUGH = 0x15;

	/**
	 * 
	 * 定位失败，请检查您是否开启定位权限
	 * 
	 * 
	 * */
	public static final int ERROR_LOCATION_PERMISSION = 0x10;

	/**
	 * 
	 * GPS定位失败
	 * 
	 * 
	 * */
	public static final int ERROR_GPS_LOCATION_FAILED = 5000;

	/**
	 * 
	 * 模拟定位错误
	 * 
	 * 
	 * */
	public static final int ERROR_MOCK_LOCATION = 10001;

	/**
	 * 
	 * 网络定位被篡改
	 * 
	 * 
	 * */
	public static final int ERROR_NETWORK_TAMPERED = 10002;

	/**
	 * 
	 * 手机信任度不够
	 * 
	 * 
	 * */
	public static final int ERROR_LOW_TRUST = 10003;

	/**
	 * get cell 里面结果都是负值
	 * **/
	public static final int ERROR_CELL_ALL_NEGATIVE = 2701;

	/**
	 * 经纬度为null
	 */
	public static final int ERROR_NULL_COORDINATE =  2702;

	/* 邻居小区信息，lac数据为0或-1 */
	public static final int SERVER_NEIGHBOR_CELL_INVALID_LAC = 2019;

	/* 邻居小区信息，mcc数据为0或-1 */
	public static final int SERVER_NEIGHBOR_CELL_INVALID_MCC = 2020;

	/* 邻居小区信息，mnc数据为0或-1 */
	public static final int SERVER_NEIGHBOR_CELL_INVALID_MNC = 2021;

	/* 错误的卫星信息_latitude，纬度的值超出合法范围（-90到90） */
	public static final int SERVER_SATELLITE_INVALID_LATITUDE = 2034;

	/* 手机陀螺仪传感器，移动方向的值超出取值范围(0到2π) */
	public static final int SERVER_GYRO_DIRECTION_OUT_OF_RANGE = 2054;

	/* 手机陀螺仪传感器，高通滤波的值超出取值范围(0到1) */
	public static final int SERVER_GYRO_HIGH_PASS_OUT_OF_RANGE = 2055;

	/* 错误的网络状态信息_telephonyDbm，telephonyDbm的值超出合法范围（0-65535） */
	public static final int SERVER_INVALID_TELEPHONY_DBM = 2036;

	/* 错误的网络状态信息_telephonyEcio，telephonyEcio的值超出合法范围（0-65535） */
	public static final int SERVER_INVALID_TELEPHONY_ECIO = 2037;

	/* 错误的网络状态信息_telephonyLac，telephonyLac的值超出合法范围（-1为未知，其他范围-255到65535）。说明，wcdma的lac为0-65535，cdma的lac为-1或0-255 */
	public static final int SERVER_INVALID_TELEPHONY_LAC = 2038;

	/* 错误的网络状态信息_telephonyBid，telephonyBid的值超出合法范围（-1为未知，其他范围0到Integet.MAX_VALUE）。说明，wcdma的cellId为0-65535，cdma的cellId为0-Integet.MAX_VALUE */
	public static final int SERVER_INVALID_TELEPHONY_BID = 2039;

	/* wifi次数少于2次 */
	public static final int SERVER_WIFI_SCAN_TOO_FEW = 2051;

	/* cell状态一直不变 */
	public static final int SERVER_CELL_UNCHANGED = 2052;

	/* 缺少IMEI信息 */
	public static final int SERVER_MISSING_IMEI = 2056;

	/* 手机陀螺仪传感器，移动方向的值超出取值范围(0到2π) */
	public static final int SERVER_GYRO_DIRECTION_INVALID = 2053;

	/**
	 * 相邻点位移超出正常范围，即过快
	 */
	public static final int SERVER_MOVE_TOO_FAST = 2301;

	/**
	 * 相邻点时间戳异常
	 */
	public static final int SERVER_TIMESTAMP_ERROR = 2401;

	/**
	 * 预计精度超过1500米
	 */
	public static final int SERVER_ACCURACY_TOO_LOW = 2501;

	/**手机与设备时间差异过大*/
	public static final int SERVER_PHONE_DEVICE_TIME_DIFF = 2601;

	/**手机和ac时间差异过大*/
	public static final int SERVER_PHONE_AC_TIME_DIFF = 2602;

	/**设备和ac时间差异过大*/
	public static final int SERVER_DEVICE_AC_TIME_DIFF = 2603;

	//wifi指纹信息时间差异过大
	public static final int SERVER_WIFI_FINGERPRINT_TIME_DIFF = 2604;

	/**手机信息误差大*/
	public static final int SERVER_PHONE_INFO_DEVIATION = 2801;

	/**客户端手机信息被篡改*/
	public static final int SERVER_PHONE_INFO_TAMPERED = 3001;

	/**当天运行次数超出限制*/
	public static final int SERVER_DAILY_RUN_LIMIT_EXCEEDED = 3002;

	/**连续运行超出限制(一段时间内SDK运行次数过多)*/
	public static final int SERVER_CONTINUOUS_RUN_LIMIT_EXCEEDED  = 3003;

	/**不允许当前手机*/
	public static final int SERVER_PHONE_NOT_ALLOWED  = 4001;
	
	/**单GPS签名*/
	public static final int GPS_ONLY_SIGNATURE = 2;
	
	/**商户模式解析的时候出现Json解析错误*/
	public static final int MERCHANT_JSON_PARSE_ERROR = 7;
	
	/**服务器请求失败(网络原因)*/
	public static final int MERCHANT_REQUEST_FAILED = 8;
	
	/**GPS定位失败*/
	public static final int MERCHANT_GPS_FAILED = 9;
	
	/**
	 * STATUS_OFF and STATUS_ON are 0 and 1, the same values as LEVEL_ZERO and LEVEL_ONE and
	 * PLATFORM_TYPE_PRIMARY and PLATFORM_TYPE_SECONDARY.
	 */
	public static final int STATUS_OFF = 0;
	public static final int STATUS_ON = 1;
	/**
	 * Every DEFAULT_ boolean in this block starts as false.
	 */
	public static final boolean DEFAULT_STATUS_ENABLED = false;
	/**
	 * LEVEL_ZERO, LEVEL_ONE and LEVEL_TWO run 0, 1, 2, the same numbers as the mitigation, signal
	 * and dilution groups below.
	 */
	public static final int LEVEL_ZERO = 0;
	public static final int LEVEL_ONE = 1;
	public static final int LEVEL_TWO = 2;
	public static final boolean DEFAULT_FLAG_ENABLED = false;
	public static final boolean DEFAULT_OPTION_ENABLED = false;
	/**
	 * Typed long, so it can be compared with long fields as -1L.
	 */
	public static final long UNSET_LONG_VALUE = -1;
	public static final int DEFAULT_COUNT = 2;

	/* 发送给服务器最大wifi数量 */
	public static final int MAX_WIFI_COUNT = 10;

	/* 发送给服务器最大基站数量 */
	public static final int MAX_CELL_COUNT = 6;

	/**
	 * 时间转换
	 * 
	 */

	public static final int HALF_MINUTE_SECONDS = 30;

	/**
	 * Twice HALF_MINUTE_SECONDS, 60 = 2 × 30.
	 */
	public static final int MINUTE_SECONDS = 60;

	/**
	 * 尝试无线定位时候 cell类型为2
	 */
	public static final int FLAG_WIRELESS_CELL_TYPE_TWO = 0x01;

	/**
	 * 尝试无线定位时候 wi-fi 为2
	 */
	public static final int FLAG_WIRELESS_WIFI_TWO = (0x01 << 1);

	/**
	 * 尝试GPS定位时候 可用可视卫星少于3颗
	 */
	public static final int FLAG_GPS_FEW_SATELLITES = (0x01 << 2);

	/**
	 * 尝试gps定位时候长时间未响应
	 */
	public static final int FLAG_GPS_NO_RESPONSE = (0x01 << 3);

	/**
	 * 尝试gps定位时候 卫星质量参数太差
	 */
	public static final int FLAG_GPS_POOR_QUALITY = (0x01 << 4);

	/**
	 * 尝试gps定位时候 解析信号错误
	 */
	public static final int FLAG_GPS_PARSE_ERROR = (0x01 << 5);

	/**
	 * 尝试无线定位时候 gps信号强
	 */
	public static final int FLAG_WIRELESS_GPS_STRONG = (0x01 << 6);

	/**
	 * 获取wifi列表为null
	 */
	public static final int FLAG_WIFI_LIST_NULL = (0x01 << 7);

	/* 获取cell列表信息为null */
	public static final int FLAG_CELL_LIST_NULL = (0x01 << 8);

	/* 获取LAC信息为null */
	public static final int FLAG_LAC_NULL = (0x01 << 9);

	/* 获取CID信息为null */
	public static final int FLAG_CID_NULL = (0x01 << 10);

	/* 发送网络请求后没有回应 */
	public static final int FLAG_NETWORK_NO_RESPONSE = (0x01 << 11);

	/* 获取wifi列表信息为null */
	public static final int WIFI_INFO_NULL = -1;

	/**
	 * 自定义外部定位错误码
	 */

	/* 非法入参异常 */
	public static final int EXTERNAL_ERROR_ILLEGAL_ARGUMENT = 0;

	/* 获取手机信息权限未赋予 */
	public static final int EXTERNAL_ERROR_NO_PHONE_PERMISSION = 1;

	/* 获取信任状异常 */
	public static final int EXTERNAL_ERROR_CREDENTIAL = 2;

	/* 定位服务初始化失败 */
	public static final int EXTERNAL_ERROR_SERVICE_INIT = 3;

	/* 缺少定位所需条件 */
	public static final int EXTERNAL_ERROR_MISSING_CONDITION = 4;

	/* 网络连接失败 */
	public static final int EXTERNAL_ERROR_NETWORK = 5;

	/* 定位功能被禁用 */
	public static final int EXTERNAL_ERROR_LOCATION_DISABLED = 6;

	/**
	 * 手机定位状态码
	 */

	/* 一切正常 */
	public static final int PHONE_STATUS_OK = 1;

	/* 手机未获取定位所需权限 */
	public static final int PHONE_STATUS_NO_PERMISSION = 2;

	/* 手机未打开GPS开关 */
	public static final int PHONE_STATUS_GPS_OFF = 3;

	/* 手机未打开WIFI开关 */
	public static final int PHONE_STATUS_WIFI_OFF = 4;

	/* 手机误入飞行模式 */
	public static final int PHONE_STATUS_AIRPLANE_MODE = 5;

	/* 定位功能被禁用 */
	public static final int PHONE_STATUS_LOCATION_DISABLED = 6;

	/**
	 * topic不存在
	 */
	public static final int TOPIC_NOT_EXIST = 1025;

	/**
	 * 平台类型
	 */
	public static final int PLATFORM_TYPE_PRIMARY = 0;
	/**
	 * Pairs with PLATFORM_TYPE_PRIMARY as 0 and 1.
	 */
	public static final int PLATFORM_TYPE_SECONDARY = 1;

	/**三类信号强度低于零级最大值，则定位可能造成飘移*/
	public static final int SIGNAL_LEVEL_ZERO_MAX = 80;
	
	/**三类信号强度低于零级最小值，说明定位服务使用失败或信号突变可能造成飘移*/
	public static final int SIGNAL_LEVEL_ZERO_MIN = 40;
	
	/** 上一次定位结果与当前经过预测修正的位置点距离（差）*/
	public static final int PREDICTED_DISTANCE_MIN = 3;
	
	/** 上一次定位结果与当前经过预测修正的位置点距离（差）*/
	public static final int PREDICTED_DISTANCE_MAX = 20;
	
	/**第二次定位xy方向加速度大于零*/
	public static final boolean SECOND_LOCATION_ACCELERATION_POSITIVE = true;
	
	/**定位速度经过降低后超过最高速度*/
	public static final int MAX_REDUCED_SPEED = 800;
	
	/*定位飘移最高值*/
	public static final int MAX_DRIFT = 500;
	
	/**基站定位信号强度分布不均匀，分布不均匀度小于250*/
	public static final int CELL_SIGNAL_UNEVENNESS_LIMIT = 250;
	
	/*上一次定位结果与当前定位点位相比较，横向坐标偏移小*/
	public static final int OFFSET_SMALL_X = 0;
	
	/*上一次定位结果与当前定位点位相比较，纵像坐标偏移小*/
	public static final int OFFSET_SMALL_Y = 1;
	
	/*上一次定位结果与当前定位点位相比较，横像坐标与纵向坐标同时偏移小*/
	public static final int OFFSET_SMALL_XY = 2;
	
	/*上一次定位结果与当前记位点位相比较，横向坐标向左偏移小*/
	public static final int OFFSET_SMALL_LEFT = 3;
	
	/*上一次定位结果与当前记位点位相比较，横向坐标向右偏移小*/
	public static final int OFFSET_SMALL_RIGHT = 4;
	
	/*上一次定位结果与当前记位点位相比较，纵向坐标向上偏移小*/
	public static final int OFFSET_SMALL_UP = 5;
	
	/*上一次定位结果与当前记位点位相比较，纵向坐标向下偏移小*/
	public static final int OFFSET_SMALL_DOWN = 6;
	
	/*唯一移动方向*/
	public static final int SINGLE_MOVE_DIRECTION = 7;
	
	/*上一次定位结果与当前定位点位相比较，横向坐标同时偏移小*/
	public static final int OFFSET_SMALL_X_SIMULTANEOUS = 8;
	
	/*上一次定位结果与当前定位点位相比较，纵像坐标同时偏移小*/
	public static final int OFFSET_SMALL_Y_SIMULTANEOUS = 9;
	
	/*上一次定位结果与当前定位点位相比较，横向坐标与纵向坐标可同时偏移小*/
	public static final int OFFSET_SMALL_XY_POSSIBLE = 10;
	
	/*上一次定位结果与当前记位点位相比较，横向坐标可向左偏移小*/
	public static final int OFFSET_SMALL_LEFT_POSSIBLE = 11;
	
	/*上一次定位结果与当前记位点位相比较，横向坐标可向右偏移小*/
	public static final int OFFSET_SMALL_RIGHT_POSSIBLE = 12;
	
	/*有效速度*/
	public static int SPEED_VALID = 10;
	
	/*中等速度*/
	public static int SPEED_MEDIUM = 20;
	
	/*高速度*/
	public static int SPEED_HIGH = 50;
	
	/*正常速度*/
	public static int SPEED_NORMAL = 50;
	
	/*偏移距离*/
	public static int OFFSET_DISTANCE = 30;
	
	/* 缓解策略开关*/
	public static boolean MITIGATION_ENABLED = false;

	/**
	 * From the speed values down, the fields are static but not final, so any code can reassign
	 * them and every reader sees the latest value. Not being compile-time constants, they also
	 * cannot be used as switch case labels.
	 */
	public static int MITIGATION_MODE_OFF = 0;
	
	public static int MITIGATION_MODE_PARTIAL = 1;
	
	public static int MITIGATION_MODE_FULL = 2;
	
	/**
	 * SIGNAL_MODE_ values 0, 1 and 2 repeat the MITIGATION_MODE_ numbers.
	 */
	public static int SIGNAL_MODE_NORMAL = 0;
	
	public static int SIGNAL_MODE_WEAK = 1;
	
	public static int SIGNAL_MODE_MUTATION = 2;
	
	/**
	 * 当前信号强度在零级最低指定范围||三级信号强度点突变
	 * 使用稀释策略，降低定位结果来源于GPS的点比重
	 */
	public static int DILUTION_SIGNAL_THRESHOLD = 80;
	

	/**
	 * DILUTION_STATE_ values also run 0, 1, 2, so they can only be told apart from the other
	 * groups by the field they are stored in.
	 */
	public static int DILUTION_STATE_NONE = 0;
	
	public static int DILUTION_STATE_ACTIVE = 1;
	
	public static int DILUTION_STATE_DONE = 2;
	
	/**
	 * 稀释过程中，横像坐标向左偏移小
	 * */
	public static int DILUTION_OFFSET_SMALL_LEFT = 0;
	
	
	
}

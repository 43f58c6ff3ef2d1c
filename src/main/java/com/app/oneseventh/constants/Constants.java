/*
 * Holds the app-wide constants: the preference key for cached WeChat login info, the WeChat app id
 * and app secret, a base64 image prefix, and the photo storage paths. It also holds many small
 * string or int codes that screens pass to each other in Bundles to pick a mode. Several groups
 * reuse the same values, such as "1" and "2", so a code only means something next to the key or
 * screen that reads it. Nothing stops one group's constant from being passed where another group's
 * is expected.
 */
package com.app.oneseventh.constants;

import android.os.Environment;

/**
 * 常量类
 */
public class Constants {


    /**
     * 登录缓存参数
     */
    public static final String INFO = "WeChatInfo";

    //微信appid这些
    public static final String APPIDOFWECAHT = "YOUR_WECHAT_APP_ID";
    public static final String APPSECRETOFWECAHT = "YOUR_WECHAT_APP_SECRET";
    /**
     * Prefix that turns a raw base64 string into a JPEG data URI, e.g. BASE64_HEAD followed by the
     * encoded bytes.
     */
    public static final String BASE64_HEAD = "data:image/jpg;base64,";

    /**
     * 该好习惯，是否已经参加：0未参加，1已参加
     */
    public static final int NOTJOIN = 0;
    public static final int JOIN = 1;

    /**
     * JOINMEUNQUITE has the same value as JOIN (both 1), so the two groups can't be told apart by
     * value alone.
     */
    public static final int JOINMEUNQUITE = 1;
    public static final int JOINMEUNUPDATE = 2;


    /**
     * 0代表举报，1代表删除
     */

    public static final String PUSHID ="pushId";
    public static final int NOTESHOWREPORT = 0;
    public static final int NOTESHOWDELETE = 1;


    /**
     * Read once when the class is first loaded, so the path reflects external storage at that
     * moment; the temp folder below is nested inside it, giving
     * <storage>/OneSeventh/myPhoto/temp/.
     */
    public static final String SELECT_PHOTO_PATH = Environment.getExternalStorageDirectory()+ "/OneSeventh/myPhoto/";
    public static final String SELECT_PHOTO_PATH_TEMP = SELECT_PHOTO_PATH+ "temp/";


    /**
     * 是否有更新
     */
    public static final String ISUPDATE = "1";
    public static final String NOTUPDATE = "0";

    /**
     * 头像照片名字
     */
    public static final String SELECT_HEAD_PHOTO_FILE_NAME = "head";
    public static final String SELECT_NOTE_PHOTO_FILE_NAME = "note";

    /**
     * 习惯详情页面加载
     */
    public static final String NDETAILJOIN = "1";
    public static final String NDETAILOTHER = "2";
    public static final String NDETAILUSER = "3";
    public static final String NDETAILVOTE = "4";
    public static final String NDETAILMESSAGE = "5";

    /**
     * HabitSetActivity的功能
     */
    public static final String HABITSETJOIN = "1";
    public static final String HABITSETUPDATE = "2";

    /**
     * 功能1代表微信登陆，功能2代表应用户，功能3代表已经登陆用户，进入设置界面
     */
    public static final String USERWECHAT = "1";
    public static final String USERUSER = "2";
    public static final String USERSET = "3";

    /**
     * 表示添加习惯加的是目标还是添加习惯闹钟
     */
    public static final String ADDHABITTARGET = "1";
    /**
     * ClockFragment passes ADDHABITCLOCK under the "tagId" key when it opens AddHabitActivity from
     * its menu.
     */
    public static final String ADDHABITCLOCK = "2";

    /**
     * 加入习惯的跳转
     */
    public static final String JOINHABITCOACH = "1";
    /**
     * ChildFindFragment sends JOINHABITCOACH and ClockFragment sends JOINHABITCLOCK under the
     * "TagId" key when opening JoinHabitActivity, so the target screen can tell where it was
     * opened from.
     */
    public static final String JOINHABITCLOCK = "2";
    public static final String JOINHABITSEARCH = "3";
    public static final String JOINHABITTARGETCOACH = "4";
    public static final String JOINHABITCREATECOACH = "5";
    public static final String JOINHABITSEARCHLIST = "6";
    /**
     * 0代表搜索，1代表搜索习惯列表
     */
    public static final String SEARCH = "0";
    public static final String SEARCHLIST = "1";

    public static final String RETRIEVE = "1";
    public static final String VERIFICATION = "2";

    /**
     * 主页请求类型：判断是打卡页面，还是找教练页面，还是教练分享页面、
     */
    public static final String MAINFIRST = "1";
    public static final String MAINSECOND = "2";
    public static final String MAINTHRID = "3";
}

/*
 * Builds the server endpoint addresses as string constants, each the base from getHeadUrl joined
 * to a controller and action path under Index, System or Coach. The constants are static finals
 * set during class initialization in declaration order, each calling getHeadUrl again, so all of
 * them share the base in force at that moment. The two WeChat methods work differently: they build
 * their address on each call from a separate system property and their arguments, so they follow
 * later property changes.
 */
package com.app.oneseventh.network.url;

public class ApiUrl {
    public static final String DEBUG_HEAD_URL = "https://debug.habitapp.example/habit/index.php/";
    /**
     * Default base for getHeadUrl; it already ends in a slash, so each path below is appended with
     * no separator.
     */
    public static final String ONLINE_HEAD_URL = "https://api.habitapp.example/habit/index.php/";

    /**
     * The system property oneseventh.api.url when set (it must end in "/"), else the online base.
     */
    public static String getHeadUrl() {
        // Returns the property value unchecked; a base without its trailing slash is joined
        // straight to the path, e.g. base "x" with "Index/vote" gives "xIndex/vote".
        return System.getProperty("oneseventh.api.url", ONLINE_HEAD_URL);
    }

    /**
     * getHeadUrl is read once, when this class loads, so the property must be set before that.
     */
    public static final String CoachUrl = ApiUrl.getHeadUrl() + "Index/habitList";
    public static final String TopImageUrl = ApiUrl.getHeadUrl() + "Index/beautiful_img";
    public static final String ClockUrl = ApiUrl.getHeadUrl() + "Index/myClock";
    public static final String MyHabitUrl = ApiUrl.getHeadUrl() + "Index/myHabit";
    public static final String SearchUrl = ApiUrl.getHeadUrl() + "Index/searchList";//发现搜索
    public static final String TagUrl = ApiUrl.getHeadUrl() + "Index/tagList";//标签列表
    public static final String JoinHabitUrl = ApiUrl.getHeadUrl() + "Index/joinHabit";
    public static final String CycleSelectUrl = ApiUrl.getHeadUrl() + "Index/cycle_select";
    public static final String HabitCardUrl = ApiUrl.getHeadUrl() + "Index/habitCard";//卡片详情
    public static final String HabitIntroductionUrl = ApiUrl.getHeadUrl() + "Index/habitIntroduction";//习惯介绍
    public static final String WeChatLoginUrl = ApiUrl.getHeadUrl() + "Index/weChatLogin";//微信登录
    public static final String RankListUrl = ApiUrl.getHeadUrl() + "Index/rankingList";//习惯详情排行榜
    public static final String CommunityUrl = ApiUrl.getHeadUrl() + "Index/community";//打卡社区
    public static final String AskHabitUrl = ApiUrl.getHeadUrl() + "Index/habitQuestion";//问教练页面 提问
    public static final String QuestionListUrl = ApiUrl.getHeadUrl() + "Index/habitQuestionList";//问教练页面 获问题列表
    public static final String AnswerListUrl = ApiUrl.getHeadUrl() + "Index/habitAnswerList";//问题回答列表
    public static final String HabitAnswerUrl = ApiUrl.getHeadUrl() + "Index/habitAnswer";//问题回答详情
    public static final String IfJoinedUrl = ApiUrl.getHeadUrl() + "Index/ifJoined";//判断用户是否参加某一习惯
    public static final String PersonDataUrl = ApiUrl.getHeadUrl() + "Index/personalData";//获取用户个人资料
    public static final String ClockListUrl = ApiUrl.getHeadUrl() + "Index/clockList";//获取个人打卡列表
    public static final String CommentPublishUrl = ApiUrl.getHeadUrl() + "Index/commentPublish";//评论发布
    public static final String CommentListUrl = ApiUrl.getHeadUrl() + "Index/commentList";//评论列表
    public static final String VoteUrl = ApiUrl.getHeadUrl() + "Index/vote";//点赞
    public static final String AddCommunityUrl = ApiUrl.getHeadUrl() + "Index/addCommunity";//添加打卡动态
    public static final String UploadImageUrl = ApiUrl.getHeadUrl() + "Index/uploadImage";//上传图片
    public static final String UpdateHabitUrl = ApiUrl.getHeadUrl() + "Index/updateJoinHabit";//更改习惯
    public static final String QuitHabitUrl = ApiUrl.getHeadUrl() + "Index/outHabit";//退出习惯
    public static final String UploadAvatarUrl = ApiUrl.getHeadUrl() + "Index/uploadAvatar";//上传头像
    public static final String UpdateUserDataUrl = ApiUrl.getHeadUrl() + "Index/updatePersonalData";//修改用户资料
    public static final String MessageUrl = ApiUrl.getHeadUrl() + "Index/messageList";//消息列表
    public static final String DeleteCommunityUrl = ApiUrl.getHeadUrl() + "Index/deleteCommunity";//删除动态
    public static final String ReportCommunityUrl = ApiUrl.getHeadUrl() + "Index/reportCommunity";//举报动态
    public static final String HotSearchUrl = ApiUrl.getHeadUrl() + "Index/hotSearch";//热门搜索
    public static final String HotSearchListUrl = ApiUrl.getHeadUrl() + "Index/hotSearchList";//热搜列表
    public static final String VoteListUrl = ApiUrl.getHeadUrl() + "Index/voteList";//点赞列表
    public static final String MyCommunityUrl = ApiUrl.getHeadUrl() + "Index/myCommunity";//最新动态列表
    public static final String MessageStatusUrl = ApiUrl.getHeadUrl() + "Index/messageStatus";//未读消息状态
    public static final String OtherCommunityUrl = ApiUrl.getHeadUrl() + "Index/otherCommunity";//他人最新动态列表
    public static final String MessageRemindUrl = ApiUrl.getHeadUrl() + "Index/messageRemind";//获提醒列表
    public static final String RemindStatusUrl = ApiUrl.getHeadUrl() + "Index/messageRemindStatus";//已经读/未读

    /**
     * Each constant spells out its own controller prefix, so System and Coach actions sit beside
     * Index ones and moving one endpoint changes only its own string.
     */
    public static final String FeedBackUrl = ApiUrl.getHeadUrl() + "System/userFeedBack";//意见反馈
    public static final String AddHabitUrl = ApiUrl.getHeadUrl() + "Coach/addHabit";//创建习惯
    public static final String AppVersionUrl = ApiUrl.getHeadUrl() + "System/appVersion";//获取app更新
    public static final String UpdateDescriptionUrl = ApiUrl.getHeadUrl() + "Index/updateDescription";//修改描述
    public static final String PhoneCodeUrl = ApiUrl.getHeadUrl() + "Index/phoneCode";//短信验证码

    public static final String PhoneRegisterUrl = ApiUrl.getHeadUrl() + "Index/phoneRegister";//手机号码注册
    public static final String PhoneLoginUrl = ApiUrl.getHeadUrl() + "Index/phoneLogin";//手机号码登陆
    public static final String ResetPasswordUrl = ApiUrl.getHeadUrl() + "Index/resetPassword";//手机号码重置密码
    public static final String IsBindUrl = ApiUrl.getHeadUrl() + "Index/isBind";//是否绑定
    public static final String BindMemberUrl = ApiUrl.getHeadUrl() + "Index/bindMember";//绑定
    public static final String BindChangeUrl = ApiUrl.getHeadUrl() + "Index/bindChange";//绑定新的微信账号
    public static final String UpdatePasswordUrl = ApiUrl.getHeadUrl() + "Index/updatePassword";//修改密码

    private final static boolean IS_ONLINE = true;

    /**
     * Builds the OAuth access-token request for an authorization code on the WeChat API, whose
     * host comes from the oneseventh.wechat.url property on every call and, like the head URL,
     * must end in a slash. The code is concatenated without URL encoding, so it must already be
     * fit for a query string; a null code becomes the text "null".
     */
    public static String WechatLoginUrl(String code) {
        return System.getProperty("oneseventh.wechat.url", "https://api.weixin.qq.com/") + "sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID&secret=YOUR_WECHAT_APP_SECRET&code=" + code + "&grant_type=authorization_code";
    }

    /**
     * Builds the user-info request from an access token and openid, with the host read at call
     * time as in WechatLoginUrl; both values go in unencoded and in that order, and a null
     * argument appears as "null" in the query.
     */
    public static String WechatInfoUrl(String AccessToken, String Openid) {
        return System.getProperty("oneseventh.wechat.url", "https://api.weixin.qq.com/") + "sns/userinfo?access_token=" + AccessToken + "&openid=" + Openid;
    }
}

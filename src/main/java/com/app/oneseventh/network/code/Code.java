/*
 * Turns a numeric result code from the server into a toast message for the user. The static code
 * field holds the last code that AbsRequest.parseData read from a response body. sendCode works
 * only on the value passed to it, so callers choose which code to show.
 */
package com.app.oneseventh.network.code;

import com.app.oneseventh.Utils.ActivityUtils;

/**
 *  返回code
 */
public class Code {
    /**
     * Shared by all requests: parseData overwrites it with each parsed body's code, so with
     * several requests in flight it holds whichever was parsed last.
     */
    public static int code;
    public static void sendCode(int code){
        switch (code){
            case 1003:
                ActivityUtils.toast("参数不全");
                break;
            case 1006:
                ActivityUtils.toast("信息不存在或被删除");
                break;
            case 1107:
                ActivityUtils.toast("您已经发布过这个名字了");
                break;
            case 1112:
                ActivityUtils.toast("已经打过卡了");
                break;
            case 1113:
                ActivityUtils.toast("你已经加入这个习惯了");
                break;
            case 1114:
                ActivityUtils.toast("此动态你已经点满10赞了");
                break;
            case 1115:
                ActivityUtils.toast("没做任何修改");
                break;
            case 1116:
                ActivityUtils.toast("操作出错");
                break;
            case 2002:
                ActivityUtils.toast("当日请求过多");
                break;
            case 2003:
                ActivityUtils.toast("网络错误请稍后再试");
                break;
            case 2005:
                ActivityUtils.toast("验证码错误");
                break;
            case 2010:
                ActivityUtils.toast("手机号码已经注册过了");
                break;
            case 2016:
                ActivityUtils.toast("请求太频繁啦，休息一下");
                break;
            case 2018:
                ActivityUtils.toast("已经修改过一次了");
                break;
            case 2020:
                ActivityUtils.toast("修改的密码不能和当前密码相同");
                break;
            case 3001:
                ActivityUtils.toast("手机号不存在");
                break;
            case 3002:
                ActivityUtils.toast("密码错误");
                break;
            case 3009:
                ActivityUtils.toast("该微信号已经被使用了，请更换");
                break;
            // Any code without its own case falls here, so a new server code needs a case above or
            // users see the unknown-error toast.
            default:
                ActivityUtils.toast("未知错误");
                break;
        }
    }

}

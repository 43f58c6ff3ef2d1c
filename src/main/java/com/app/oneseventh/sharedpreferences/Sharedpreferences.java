/*
 * Static helpers that store and read the member id, push id and reminder state as strings in a
 * named preferences file. Each call first reloads the shared static pre for the file it is given,
 * so the caller picks the file on every call. Each write commits synchronously.
 */
package com.app.oneseventh.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.oneseventh.application.UserApplication;
import com.app.oneseventh.network.result.MessageRemindResult;
import com.app.oneseventh.network.result.WeChatLoginResult;

public class Sharedpreferences {
    /**
     * Holds the preferences of whichever file the most recent call named, and each method uses it
     * right after reassigning it.
     */
    public static SharedPreferences pre;
    private static void initSharePreferences(String fileName){
        pre = UserApplication.getInstance().getSharedPreferences(fileName, Context.MODE_ENABLE_WRITE_AHEAD_LOGGING);
    }

    //写入用户id
    public static void WriteInfo(String fileName,String memberId){
        initSharePreferences(fileName);
        SharedPreferences.Editor editor=pre.edit();
        editor.putString("memberId",memberId);
        editor.commit();
    }

    //提取用户信息
    public static WeChatLoginResult ReadInfo(String fileName){
        initSharePreferences(fileName);
        WeChatLoginResult weChatLoginResult = new WeChatLoginResult();
        // A member id that was never written reads back as the empty string.
        weChatLoginResult.setMemberId(pre.getString("memberId",""));
        return weChatLoginResult;
    }

    public static void clearInfo(String fileNmae){
        initSharePreferences(fileNmae);
        SharedPreferences.Editor editor=pre.edit();
        // Clearing stores an empty string rather than removing the key, so ReadInfo returns the
        // same value as for an entry that was never written.
        editor.putString("memberId","");
        editor.commit();
    }

    /**************************      分割线      *********************************/
    //写入推送的id
    public static void WritePushId(String fileName,String pushId){
        initSharePreferences(fileName);
        SharedPreferences.Editor editor=pre.edit();
        editor.putString("pushId",pushId);
        editor.commit();
    }
    //读取推送的id
    public static String ReadPushId(String fileName){
        initSharePreferences(fileName);
        return pre.getString("pushId","");
    }

    /*****************************       分割线      ********************************/
    //写入消息提醒状态
    public static void WriteRemind(String fileName,MessageRemindResult messageRemindResult){
        initSharePreferences(fileName);
        SharedPreferences.Editor editor=pre.edit();
        // Only the remind string is taken from the result and persisted.
        editor.putString("remind",messageRemindResult.getRemind());
        editor.commit();
    }

    //读取消息提醒状态
    public static String ReadRemind(String fileName){
        initSharePreferences(fileName);
        return pre.getString("remind","");
    }


}

package com.app.oneseventh;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.support.v4.view.ViewPager;

import com.app.oneseventh.activity.*;
import com.app.oneseventh.receiver.PushReceiver;
import com.app.oneseventh.sharedpreferences.Sharedpreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;

import cn.jpush.android.api.JPushInterface;

@RunWith(RobolectricTestRunner.class)
public class ScreensTmpSmokeTest {
    @Test
    public void joinHabitFlow() throws Exception {
        TestServer.url();
        Application app = RuntimeEnvironment.getApplication();
        Sharedpreferences.WriteInfo("WeChatInfo", "2");
        Intent in = new Intent(app, JoinHabitActivity.class).putExtra("habitId", "1").putExtra("habitName", "早起").putExtra("TagId", "2");
        final JoinHabitActivity a = Robolectric.buildActivity(JoinHabitActivity.class, in).setup().get();
        final TextView desc = (TextView) a.findViewById(R.id.habit_description);
        TestServer.await(() -> desc.getText().length() > 0);
        System.out.println("desc=" + desc.getText() + " join=" + ((TextView) a.findViewById(R.id.join_count)).getText());
        final Button join = (Button) a.findViewById(R.id.join_btn);
        assertEquals(View.VISIBLE, join.getVisibility());
        join.performClick();
        Intent setting = shadowOf(a).getNextStartedActivityForResult().intent;
        System.out.println("setting extras=" + setting.getExtras());
        HabitSettingActivity hs = Robolectric.buildActivity(HabitSettingActivity.class, setting).setup().get();
        TestServer.await(() -> true);
        for (int i = 0; i < 20; i++) TestServer.await(() -> true);
        hs.onOptionsItemSelected(new RoboMenuItem(R.id.save));
        TestServer.await(() -> hs.isFinishing());
        ShadowActivity sh = shadowOf(hs);
        shadowOf(a).receiveResult(setting, sh.getResultCode(), sh.getResultIntent());
        final Button clock = (Button) a.findViewById(R.id.clock_btn);
        TestServer.await(() -> clock.getVisibility() == View.VISIBLE);
        clock.performClick();
        TestServer.await(() -> !clock.isEnabled());
        System.out.println("clock=" + clock.getText() + " week=" + ((TextView) a.findViewById(R.id.week_clock)).getText());
        a.findViewById(R.id.add_note).performClick();
        System.out.println("addnote extras=" + shadowOf(a).getNextStartedActivityForResult().intent.getExtras());
        a.onOptionsItemSelected(new RoboMenuItem(com.app.oneseventh.constants.Constants.JOINMEUNQUITE));
        TestServer.await(() -> join.getVisibility() == View.VISIBLE);
        a.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(0, android.view.KeyEvent.KEYCODE_BACK));
        System.out.println("back -> " + shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void otherScreens() throws Exception {
        TestServer.url();
        Application app = RuntimeEnvironment.getApplication();
        new PushReceiver().onReceive(app, new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(TopImageViewActivity.class.getName(), next.getComponent().getClassName());
        final TargetActivity t = Robolectric.buildActivity(TargetActivity.class).setup().get();
        final ViewPager pager = (ViewPager) t.findViewById(R.id.pager);
        TestServer.await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        System.out.println("pages=" + pager.getAdapter().getCount() + " title0=" + pager.getAdapter().getPageTitle(0));
        PhotoPickActivity p = Robolectric.buildActivity(PhotoPickActivity.class, new Intent(app, PhotoPickActivity.class).putExtra("EXTRA_MODE", 11)).setup().get();
        p.findViewById(R.id.done).performClick();
        assertTrue(p.isFinishing());
        ImageDetailActivity d = Robolectric.buildActivity(ImageDetailActivity.class, new Intent(app, ImageDetailActivity.class).putExtra("url", "http://127.0.0.1:1/x.png")).setup().get();
        d.findViewById(R.id.image_detail).performClick();
        assertTrue(d.isFinishing());
        Sharedpreferences.WriteInfo("WeChatInfo", "2");
        MessageActivity m = Robolectric.buildActivity(MessageActivity.class).setup().get();
        for (int i = 0; i < 5; i++) TestServer.await(() -> true);
        QuestionDetailActivity q = Robolectric.buildActivity(QuestionDetailActivity.class, new Intent(app, QuestionDetailActivity.class).putExtra("questionId", "1").putExtra("habitId", "1")).setup().get();
        for (int i = 0; i < 5; i++) TestServer.await(() -> true);
        com.google.gson.Gson g = new com.google.gson.Gson();
        com.app.oneseventh.network.result.MessageResult mr = g.fromJson("{\"total\":1,\"list\":[{\"status\":\"0\",\"content\":\"hello msg\",\"type\":\"1\"}]}", com.app.oneseventh.network.result.MessageResult.class);
        java.util.ArrayList<com.app.oneseventh.network.result.MessageResult.MessageList> ml = new java.util.ArrayList<>();
        com.app.oneseventh.adapter.MessageAdapter ma = new com.app.oneseventh.adapter.MessageAdapter(app, ml);
        ma.add(mr.getList());
        View mv = ma.getView(0, null, new android.widget.FrameLayout(app));
        System.out.println("msg row=" + ((TextView) mv.findViewById(R.id.text_message)).getText());
        com.app.oneseventh.network.result.AnswerListResult ar = g.fromJson("{\"total\":1,\"list\":[{\"h_answer\":\"an answer\",\"nickname\":\"n\",\"coach_id\":\"0\",\"dateline\":\"d\"}]}", com.app.oneseventh.network.result.AnswerListResult.class);
        java.util.ArrayList<com.app.oneseventh.network.result.AnswerListResult.AnswerList> al = new java.util.ArrayList<>();
        com.app.oneseventh.adapter.AnswerListAdapter aa = new com.app.oneseventh.adapter.AnswerListAdapter(q, al);
        aa.add(ar.getList());
        View av = aa.getView(0, null, new android.widget.FrameLayout(app));
        System.out.println("answer row=" + ((TextView) av.findViewById(R.id.content)).getText());
    }
}

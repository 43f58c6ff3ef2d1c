/*
 * Counts down on a TextView, keeping it disabled and showing the remaining seconds, then
 * re-enables it and restores its text.
 */
package com.app.oneseventh.widget;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 验证码重发倒计时：计时中按钮不可点并显示剩余秒数，结束后恢复原文字
 */
public class TimerCount extends CountDownTimer {

    private TextView bnt;
    private CharSequence text;

    public TimerCount(long millisInFuture, long countDownInterval, TextView bnt) {
        super(millisInFuture, countDownInterval);
        this.bnt = bnt;
        // The text at construction time is what onFinish puts back.
        this.text = bnt.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        bnt.setEnabled(false);
        // Integer division floors, so 59,999 ms left shows as 59.
        bnt.setText(millisUntilFinished / 1000 + "秒后重发");
    }

    @Override
    public void onFinish() {
        bnt.setEnabled(true);
        bnt.setText(text);
    }
}

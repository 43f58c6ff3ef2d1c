/*
 * Runs a two-stage splash animation and then opens MainActivity. First the image zooms from 1.0 to
 * 1.2 around its center over 2000 ms. On newer platforms it is then held at 1.2 and faded out over
 * 200 ms, with the activity itself listening for the end of the fade before moving on. Older
 * platforms skip the fade and move on directly.
 */
package com.app.oneseventh.activity;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import butterknife.Bind;

import com.app.oneseventh.R;
import com.app.oneseventh.Utils.ActivityUtils;
import com.app.oneseventh.constants.Constants;

public class WelcomeActivity extends BaseActivity implements Animation.AnimationListener {
    @Bind(R.id.img_splash)
    ImageView imgSplash;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startAnimation();
    }
    
    private void startAnimation() {
        Animation animation = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(2000);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            
            }
            
            @Override
            public void onAnimationRepeat(Animation animation) {
            
            }
            
            @TargetApi(Build.VERSION_CODES.HONEYCOMB)
            @Override
            public void onAnimationEnd(Animation animation) {
                // The test is strictly greater, so HONEYCOMB itself takes the else branch.
                // clearAnimation drops the scale transform, so setScaleX/Y reapply the 1.2 zoom as
                // view properties; without them the image would jump back to full size before
                // fading.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
                    imgSplash.clearAnimation();
                    imgSplash.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imgSplash.setScaleX(1.2f);
                    imgSplash.setScaleY(1.2f);
                    Animation ani = new AlphaAnimation(1.0f, 0.0f);
                    ani.setDuration(200);
                    ani.setAnimationListener(WelcomeActivity.this);
                    imgSplash.startAnimation(ani);
                } else {
                    goMainActivity();
                }
            }
        });
        imgSplash.startAnimation(animation);
    }
    
    @Override
    public void onAnimationStart(Animation animation) {
    }
    
    /**
     * Only the fade animation reports here. Alpha 0 keeps the image hidden once clearAnimation
     * removes the fading transform.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void onAnimationEnd(Animation animation) {
        imgSplash.clearAnimation();
        imgSplash.setAlpha(0.0f);
        goMainActivity();
    }
    
    @Override
    public void onAnimationRepeat(Animation animation) {
    }
    
    /**
     * Passes checkId "1" and the update flag to MainActivity, then finishes, so back does not
     * return to the splash.
     */
    private void goMainActivity() {
        Bundle bundle = new Bundle();
        bundle.putString("checkId", "1");
        bundle.putString("update", Constants.ISUPDATE);
        ActivityUtils.startActivity(getApplicationContext(), MainActivity.class, bundle);
        finish();
    }
    
    /**
     * Drops the image and background drawables once the activity is destroyed, then asks the
     * runtime to run garbage collection.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        imgSplash.setImageDrawable(null);
        imgSplash.setBackgroundDrawable(null);
        System.gc();
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }
}

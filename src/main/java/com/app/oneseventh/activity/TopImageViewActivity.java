/*
 * Shows the pushed picture of the day. initview creates a gesture detector and a presenter, then
 * asks the presenter for the image. The presenter shows and hides the progress bar through
 * showLoad and hideLoad, and hands the result to getImage. getImage loads the picture URL with
 * Picasso and sets the day text. Every touch on the activity goes to the detector, and only an
 * upward fling acts, by starting MainActivity. The presenter's onResume and onDestroy follow the
 * activity lifecycle.
 */
package com.app.oneseventh.activity;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;

import com.app.oneseventh.R;
import com.app.oneseventh.Utils.ActivityUtils;
import com.app.oneseventh.constants.Constants;
import com.app.oneseventh.network.result.TopImageResult;
import com.app.oneseventh.presenter.PresenterImpl.TopImagePrestenerImpl;
import com.app.oneseventh.presenter.TopImagePresenter;
import com.app.oneseventh.view.TopImageView;
import com.squareup.picasso.Picasso;

/**
 *
 * 推送每日一图页面
 */
public class TopImageViewActivity extends BaseActivity implements GestureDetector.OnGestureListener, TopImageView {
    @Bind(R.id.image)
    ImageView image;
    @Bind(R.id.date)
    TextView date;
    @Bind(R.id.progress)
    ProgressBar progress;
    GestureDetector detector;
    TopImagePresenter topImagePresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_image;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Applies the immersive layout to the image view rather than to a toolbar.
        setImmerseLayout(findViewById(R.id.image));
        initview();

    }

    private void initview() {
        // The activity is its own listener, so the detector calls back the OnGestureListener
        // methods below.
        detector = new GestureDetector(this, this);
        topImagePresenter = new TopImagePrestenerImpl(this);
        topImagePresenter.getImage();
    }

    @Override
    protected void onResume() {
        topImagePresenter.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        topImagePresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void showLoad() {
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoad() {
        progress.setVisibility(View.GONE);

    }

    @Override
    public void showError() {

    }

    @Override
    public void getImage(TopImageResult topImageResult) {
        // The default image is shown until the download finishes.
        Picasso.with(getApplicationContext()).load(topImageResult.getImgUrl()).placeholder(R.mipmap.deafult_image).into(image);
        date.setText(topImageResult.getDay());

    }

    @Override
    public boolean onTouchEvent(MotionEvent me) {
        // The detector's verdict is returned as the activity's touch result.
        return detector.onTouchEvent(me);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Horizontal tests run first. A fling from y 800 to y 600 is 200 up, which is over 150,
        // and any nonzero speed beats 0, so it opens MainActivity. A fling that is also 200 to the
        // left takes the empty left branch instead.
        float minMove = 150;
        float minVelocity = 0;
        float beginX = e1.getX();
        float endX = e2.getX();
        float beginY = e1.getY();
        float endY = e2.getY();
        if (beginX - endX > minMove && Math.abs(velocityX) > minVelocity) {
            //左滑
        } else if (endX - beginX > minMove && Math.abs(velocityX) > minVelocity) {
            //右滑
        } else if (beginY - endY > minMove && Math.abs(velocityY) > minVelocity) {//上划
            Bundle bundle = new Bundle();
            bundle.putString("checkId", "2");
            bundle.putString("update", Constants.NOTUPDATE);
            // Uses checkId "2" and leaves this activity on the stack.
            ActivityUtils.startActivity(getApplicationContext(), MainActivity.class, bundle);

        } else if (endY - beginY > minMove && Math.abs(velocityY) > minVelocity) {   //下滑

        }
        // Always returns false, whichever branch ran.
        return false;
    }


}

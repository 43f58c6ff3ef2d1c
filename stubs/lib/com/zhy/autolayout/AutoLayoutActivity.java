// Stand-in for AutoLayout's AutoLayoutActivity, written from the app's calls: a plain
// AppCompatActivity, as the layouts are sized in their own units and need no scaling.
package com.zhy.autolayout;

import android.support.v7.app.AppCompatActivity;

public class AutoLayoutActivity extends AppCompatActivity {
}

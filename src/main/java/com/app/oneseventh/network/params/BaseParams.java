/*
 * Map base for request parameters, meeting AbsRequest's PARAMS bound.
 */
package com.app.oneseventh.network.params;

import android.support.v4.util.ArrayMap;

public class BaseParams extends ArrayMap{

}

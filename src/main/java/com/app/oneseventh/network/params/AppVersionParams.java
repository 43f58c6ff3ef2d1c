/*
 * Gives an empty parameter map for a request that takes no arguments.
 */
package com.app.oneseventh.network.params;

/**
 *  应用版本参数
 */
public class AppVersionParams extends BaseParams {
    public AppVersionParams() {

    }
}

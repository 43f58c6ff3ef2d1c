/*
 * Has no members, so it keeps no values from the response.
 */
package com.app.oneseventh.network.result;

public class ClockResult {
}

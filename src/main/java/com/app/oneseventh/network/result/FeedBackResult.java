/*
 * Declares no fields or methods; an instance holds no response data.
 */
package com.app.oneseventh.network.result;

public class FeedBackResult {
}

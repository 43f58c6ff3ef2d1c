/*
 * Declares no fields or methods, so an instance holds no response data.
 */
package com.app.oneseventh.network.result;

public class CommentPublishResult {
}

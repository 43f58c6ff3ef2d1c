/*
 * No fields at all, so nothing from the response body is kept.
 */
package com.app.oneseventh.network.result;

public class VoteResult {
}

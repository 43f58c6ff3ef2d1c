/*
 * Has no members, so it carries no values from a response.
 */
package com.app.oneseventh.network.result;

public class DeleteCommunityResult {
}

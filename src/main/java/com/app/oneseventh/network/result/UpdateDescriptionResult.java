/*
 * Has no fields, so Gson parsing into it keeps no response data.
 */
package com.app.oneseventh.network.result;

public class UpdateDescriptionResult {
}

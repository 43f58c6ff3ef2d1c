/*
 * Declares no fields, so a parsed reply carries no data back.
 */
package com.app.oneseventh.network.result;

public class UpdatePasswordResult {
}

/*
 * Declares no members of its own, so an instance has exactly the state and behaviour of
 * BaseParams.
 */
package com.app.oneseventh.network.params;

public class TagParams extends BaseParams {
}

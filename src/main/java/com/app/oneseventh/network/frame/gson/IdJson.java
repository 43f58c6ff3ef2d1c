/*
 * Adds an integer id to an entity that writes itself as JSON.
 */
package com.app.oneseventh.network.frame.gson;

/**
 * @Description : 定义实体主键id标示
 */

public interface IdJson extends IJsonable {
    int getId();
}

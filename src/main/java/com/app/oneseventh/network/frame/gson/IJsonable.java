/*
 * Marks an entity that can write itself out as JSON text.
 */
package com.app.oneseventh.network.frame.gson;

/**
 * @Description : 所有实体返回定义
 */

public interface IJsonable {
    String writeJson();
}

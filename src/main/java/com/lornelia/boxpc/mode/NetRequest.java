package com.lornelia.boxpc.mode;

/**
 * 数据请求类接口
 */
public interface NetRequest<T> {
}

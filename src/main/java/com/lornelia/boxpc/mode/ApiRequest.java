/*
 * Marker type that names the result a request produces; it declares no methods.
 */
package com.lornelia.boxpc.mode;

public interface ApiRequest<T>
{
}

/*
 * Stand-in for AMap's search SDK (com.amap.api.services), whose servers can't be reached here: the
 * error type of a search and the result code of one that succeeded (see poisearch.PoiSearch).
 */
package com.amap.api.services.core;

public class AMapException extends Exception {

    /** The result code onPoiSearched gets when the search was answered. */
    public static final int CODE_AMAP_SUCCESS = 1000;
}

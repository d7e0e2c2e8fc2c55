/*
 * Declares an empty public class with no fields or methods of its own.
 */
package com.pelvovel.logisticssky.ui.home;

public class Searchs {
}

/*
 * Empty class with no fields or methods; its instances carry no data.
 */
package com.pelvovel.logisticssky.entity;

public class KcxsListRightBean {
}

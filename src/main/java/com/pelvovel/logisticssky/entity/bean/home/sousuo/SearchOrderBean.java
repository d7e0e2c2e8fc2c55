package com.pelvovel.logisticssky.entity.bean.home.sousuo;

//订单查询的搜索结果
public class SearchOrderBean {
}

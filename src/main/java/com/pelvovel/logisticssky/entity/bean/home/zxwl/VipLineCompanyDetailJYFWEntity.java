/*
 * Nests public-field Serializable classes for an errno/errmsg reply whose data holds a list of
 * routes, each with from and to names and a list of MiddleCity entries.
 */
package com.pelvovel.logisticssky.entity.bean.home.zxwl;

import java.io.Serializable;
import java.util.List;

public class VipLineCompanyDetailJYFWEntity implements Serializable{

    public String errno;
    public CompanyJYFW data;
    public String errmsg;

    /**
     * These inner classes are not static, so each instance needs an enclosing instance, and
     * serializing one also serializes that outer object.
     */
    public class CompanyJYFW implements Serializable{

        public List<CompanyJYFWList> data;

        public class CompanyJYFWList implements Serializable{

            public String from_province_name;
            public String from_city_name;
            public String from_area_name;
            public String to_provice_name;
            public String to_city_name;
            public String to_area_name;
            public List<MiddleCity> middle_city;

            public class MiddleCity implements Serializable{

                public String id;
                public String name;
                public String pId;
                public String checked;
            }

        }
    }
}

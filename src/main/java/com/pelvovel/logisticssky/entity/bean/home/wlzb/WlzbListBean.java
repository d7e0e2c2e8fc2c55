/*
 * Describes one entry, DataBeanX, nested inside DataBeanXX, with address, distance, fullname, logo
 * and phone as String and a CompanyServiceBean that wraps a list of DataBean items, each holding
 * one service String. Reading a service name goes
 * getCompanyService().getData().get(i).getService(), and each hop may be null because nothing is
 * defaulted. The outer two classes hold no fields and only scope the nested ones.
 */
package com.pelvovel.logisticssky.entity.bean.home.wlzb;

import java.util.List;

public class WlzbListBean {

    public static class DataBeanXX {

        public static class DataBeanX {

            private String address;
            /**
             * This field is spelled companyService, while MaintenancesListBean spells its
             * same-shaped field company_service; the two CompanyServiceBean types are distinct
             * classes and cannot be assigned to each other.
             */
            private CompanyServiceBean companyService;
            private String distance;
            private String fullname;
            private String logo;
            private String phone;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public CompanyServiceBean getCompanyService() {
                return companyService;
            }

            public void setCompanyService(CompanyServiceBean companyService) {
                this.companyService = companyService;
            }

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public String getFullname() {
                return fullname;
            }

            public void setFullname(String fullname) {
                this.fullname = fullname;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public static class CompanyServiceBean {

                private List<DataBean> data;

                public List<DataBean> getData() {
                    return data;
                }

                /**
                 * The list is kept by reference, so edits made to it after this call are seen by
                 * later readers.
                 */
                public void setData(List<DataBean> data) {
                    this.data = data;
                }

                public static class DataBean {

                    private String service;

                    public String getService() {
                        return service;
                    }

                    public void setService(String service) {
                        this.service = service;
                    }
                }
            }
        }
    }
}

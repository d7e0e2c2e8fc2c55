/*
 * Holds one record, DataBean, reached as ZhaoPinBean.DataBeanX.DataBean, with ten String fields
 * and no numeric ones, while the two outer classes keep no state. The setters store exactly what
 * they are given, so null, empty or untrimmed text reaches every reader unchanged.
 */
package com.pelvovel.logisticssky.entity.bean.home.wlzp;

public class ZhaoPinBean {

    public static class DataBeanX {

        public static class DataBean {

            private String address;
            private String company;
            /**
             * created_at as text sorts correctly by string comparison only if every value shares
             * one fixed-width format; otherwise it must be parsed before sorting.
             */
            private String created_at;
            private String demand;
            private String education;
            private String logo;
            /**
             * number is a String, so using it as a count needs a parse and a plan for the case
             * where that parse fails.
             */
            private String number;
            private String phone;
            private String position;
            /**
             * salary is also text, and comparing two salaries as strings can misorder them, for
             * example "9000" sorts after "12000".
             */
            private String salary;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getCompany() {
                return company;
            }

            public void setCompany(String company) {
                this.company = company;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public String getDemand() {
                return demand;
            }

            public void setDemand(String demand) {
                this.demand = demand;
            }

            public String getEducation() {
                return education;
            }

            public void setEducation(String education) {
                this.education = education;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public String getSalary() {
                return salary;
            }

            public void setSalary(String salary) {
                this.salary = salary;
            }
        }
    }
}

/*
 * Holds one record, DataBean, reached as QiuZhiBean.DataBeanX.DataBean, while the outer classes
 * carry no fields. The record keeps created_at, education, introduce, name, phone, photo, position
 * and salary as String and sex as int, each read and written directly with no checks.
 */
package com.pelvovel.logisticssky.entity.bean.home.wlzp;

public class QiuZhiBean {

    public static class DataBeanX {

        public static class DataBean {

            /**
             * created_at is a String, so ordering records by it only gives text order; parsing it
             * to a date is left to callers and fails on null or on text in another format.
             */
            private String created_at;
            private String education;
            private String introduce;
            private String name;
            private String phone;
            private String photo;
            private String position;
            /**
             * salary stays as text, so range filters or sorting by amount need a parse first.
             */
            private String salary;
            /**
             * sex is the only int field; it reads 0 when never set, which cannot be told apart
             * from an explicit 0.
             */
            private int sex;

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public String getEducation() {
                return education;
            }

            public void setEducation(String education) {
                this.education = education;
            }

            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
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

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }
        }
    }
}

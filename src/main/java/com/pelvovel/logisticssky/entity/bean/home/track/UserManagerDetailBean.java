/*
 * Holds a result made of an errno string and a DataBean, which carries a name, a password and a
 * list of MemberBean entries, each with id, name and phone as strings. Every class is a plain
 * mutable holder: fields are private, the accessors read and write them directly, and nothing is
 * validated or defaulted, so an unset field reads back as null.
 */
package com.pelvovel.logisticssky.entity.bean.home.track;

import java.util.List;

public class UserManagerDetailBean {

    private DataBean data;
    /**
     * errno is a String, so a check against a code needs equals rather than ==.
     */
    private String errno;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getErrno() {
        return errno;
    }

    public void setErrno(String errno) {
        this.errno = errno;
    }

    public static class DataBean {

        private List<MemberBean> member;
        private String name;
        private String password;

        public List<MemberBean> getMember() {
            return member;
        }

        /**
         * Stores the caller's list itself, not a copy, so later edits to that list show through
         * getMember.
         */
        public void setMember(List<MemberBean> member) {
            this.member = member;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public static class MemberBean {

            private String id;
            private String name;
            private String phone;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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
        }
    }
}

/*
 * Holds a summary with amount, totalFine, totalPoints and untreated, plus a list of violation
 * records, each with address, fine, point, reason and time, all under data. Only DataBean and
 * ViolationsBean implement Serializable. So the summary and its list can be written through Java
 * serialization, but the WzcxBean wrapper cannot.
 */
package com.pelvovel.logisticssky.entity.bean.wzcx;

import java.io.Serializable;
import java.util.List;

public class WzcxBean {

    /**
     * WzcxBean itself is not Serializable, so pass getData() rather than the wrapper wherever Java
     * serialization is needed.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializing this object also writes the violations list, so the List stored there and every
     * element must be serializable. Adding a field of a non-serializable type here would make
     * writing throw NotSerializableException. No serialVersionUID is declared, so the runtime
     * derives one from the class shape, and a changed field set can stop older serialized copies
     * from reading back.
     */
    public static class DataBean implements Serializable {

        private String amount;
        /**
         * The totals are Strings. Summing fines from the list, say "200" and "50", means parsing
         * each to get 250, and nothing here keeps totalFine equal to that sum.
         */
        private String totalFine;
        private String totalPoints;
        private String untreated;
        private List<ViolationsBean> violations;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getTotalFine() {
            return totalFine;
        }

        public void setTotalFine(String totalFine) {
            this.totalFine = totalFine;
        }

        public String getTotalPoints() {
            return totalPoints;
        }

        public void setTotalPoints(String totalPoints) {
            this.totalPoints = totalPoints;
        }

        public String getUntreated() {
            return untreated;
        }

        public void setUntreated(String untreated) {
            this.untreated = untreated;
        }

        public List<ViolationsBean> getViolations() {
            return violations;
        }

        public void setViolations(List<ViolationsBean> violations) {
            this.violations = violations;
        }

        public static class ViolationsBean implements Serializable {

            private String address;
            private String fine;
            private String point;
            private String reason;
            private String time;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getFine() {
                return fine;
            }

            public void setFine(String fine) {
                this.fine = fine;
            }

            public String getPoint() {
                return point;
            }

            public void setPoint(String point) {
                this.point = point;
            }

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }
}

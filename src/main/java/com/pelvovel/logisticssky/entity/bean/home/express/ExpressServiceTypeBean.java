/*
 * Holds a service-type response made of a text error code, an error message and a list of options.
 * Each option carries service mode, expected aging, send and collect city codes, transport type
 * and promised arrival time, all as strings. Options implement the pickerview IPickerViewData
 * interface, so a list of them can feed an option picker, which shows each entry through
 * getPickerViewText.
 */
package com.pelvovel.logisticssky.entity.bean.home.express;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class ExpressServiceTypeBean {

    /**
     * errno is text, not a number, so any comparison on it is a string comparison.
     */
    private String errno;
    private String errmsg;
    private List<DataBean> data;

    public String getErrno() {
        return errno;
    }

    public void setErrno(String errno) {
        this.errno = errno;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One selectable option; each of its fields stays null until it is set.
     */
    public static class DataBean implements IPickerViewData {

        private String serviceMode;
        private String expectAging;
        private String sendCityCode;
        private String collectCityCode;
        private String transportType;
        private String promiseArriveTime;


        public String getServiceMode() {
            return serviceMode;
        }

        public void setServiceMode(String serviceMode) {
            this.serviceMode = serviceMode;
        }

        public String getExpectAging() {
            return expectAging;
        }

        public void setExpectAging(String expectAging) {
            this.expectAging = expectAging;
        }

        public String getSendCityCode() {
            return sendCityCode;
        }

        public void setSendCityCode(String sendCityCode) {
            this.sendCityCode = sendCityCode;
        }

        public String getCollectCityCode() {
            return collectCityCode;
        }

        public void setCollectCityCode(String collectCityCode) {
            this.collectCityCode = collectCityCode;
        }

        public String getTransportType() {
            return transportType;
        }

        public void setTransportType(String transportType) {
            this.transportType = transportType;
        }

        public String getPromiseArriveTime() {
            return promiseArriveTime;
        }

        public void setPromiseArriveTime(String promiseArriveTime) {
            this.promiseArriveTime = promiseArriveTime;
        }

        /**
         * Builds the picker label from serviceMode and promiseArriveTime. For example, mode "A"
         * with time "18:00" gives "A--18:00送达"; a null field appears as the word null.
         */
        @Override
        public String getPickerViewText() {
            return serviceMode+"--"+promiseArriveTime+"送达";
        }
    }
}

package com.pelvovel.logisticssky.entity.bean.areas;

/**
 * One province, city or district of the cached area tree (see SplashActivity). A city carries its
 * province as parent; a district carries its city as parent and its province as grandpa.
 */
public class AreasBean {

    private int id;
    private String name;
    private int code;
    private int parent_id;
    private String parent_name;
    private int grandpa_id;
    private String grandpa_name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public String getParent_name() {
        return parent_name;
    }

    public void setParent_name(String parent_name) {
        this.parent_name = parent_name;
    }

    public int getGrandpa_id() {
        return grandpa_id;
    }

    public void setGrandpa_id(int grandpa_id) {
        this.grandpa_id = grandpa_id;
    }

    public String getGrandpa_name() {
        return grandpa_name;
    }

    public void setGrandpa_name(String grandpa_name) {
        this.grandpa_name = grandpa_name;
    }
}

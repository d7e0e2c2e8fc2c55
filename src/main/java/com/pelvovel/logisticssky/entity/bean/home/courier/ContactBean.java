package com.pelvovel.logisticssky.entity.bean.home.courier;

/**
 * One phone contact. Setting the pinyin also sets the index letter: its first letter in upper
 * case, or '#' when it does not start with a letter. Contacts sort by that letter, then by pinyin.
 */
public class ContactBean implements Comparable<ContactBean> {

    private int id;
    private String name;
    private String phone;
    private String pinyin;
    private char firstChar = '#';

    public void setId(int id) {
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

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
        char c = pinyin == null || pinyin.isEmpty() ? '#' : Character.toUpperCase(pinyin.charAt(0));
        firstChar = c >= 'A' && c <= 'Z' ? c : '#';
    }

    public char getFirstChar() {
        return firstChar;
    }

    @Override
    public int compareTo(ContactBean other) {
        if (firstChar != other.firstChar) {
            return firstChar - other.firstChar;
        }
        return String.valueOf(pinyin).compareTo(String.valueOf(other.pinyin));
    }
}

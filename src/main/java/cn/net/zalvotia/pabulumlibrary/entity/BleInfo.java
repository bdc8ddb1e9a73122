/*
 * Plain holder for a connected device's address, name and version, filled through three setters
 * that store the given strings unchanged, null included.
 */
package cn.net.zalvotia.pabulumlibrary.entity;

/**
 * <p>Description: 已连接设备的信息(地址、名称、版本)</p>
 */
public class BleInfo {

    private String address;
    private String name;
    private String version;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}

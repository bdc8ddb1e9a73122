/*
 * Stand-in for the vendor body-composition library (com.app.sicbiaalg, a JNI bridge to a native
 * library that no registry serves): the input of one analysis. Units as the app sends them: age
 * and height (cm) times 10, weight (kg) times 100, impedance in ohm, heart rate per minute,
 * sex 1 male and 0 female.
 */
package com.app.sicbiaalg;

public class SicBiaAlgInInfJClass {
    private byte Sex;
    private short Age;
    private short Height;
    private short Weight;
    private int Impedance;
    private int HeartRate;
    private byte Location;

    public byte getSex() {
        return Sex;
    }

    public void setSex(byte sex) {
        Sex = sex;
    }

    public short getAge() {
        return Age;
    }

    public void setAge(short age) {
        Age = age;
    }

    public short getHeight() {
        return Height;
    }

    public void setHeight(short height) {
        Height = height;
    }

    public short getWeight() {
        return Weight;
    }

    public void setWeight(short weight) {
        Weight = weight;
    }

    public int getImpedance() {
        return Impedance;
    }

    public void setImpedance(int impedance) {
        Impedance = impedance;
    }

    public int getHeartRate() {
        return HeartRate;
    }

    public void setHeartRate(int heartRate) {
        HeartRate = heartRate;
    }

    public byte getLocation() {
        return Location;
    }

    public void setLocation(byte location) {
        Location = location;
    }
}

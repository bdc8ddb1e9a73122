/*
 * Holds one set of inputs for Sic8BiaAlgJCLinker.Sic8BiaAlgJCLink as plain mutable fields, each
 * with a getter and setter that store and return the value unchanged. Values must be set before
 * the object is passed to that call. Nothing here checks ranges, requires a field or ties fields
 * together, so an unset field goes out as zero. Six IMP_ ints sit beside six RCD_IMP_ ints with
 * matching suffixes, plus the Rcd time, weight and BFR values.
 */
package com.app.sic8biaalg;

public class Sic8BiaAlgInInfJClass {

    /**
     * Sex is a byte and Age, Height and Weight are shorts, so callers must cast wider values down.
     */
    private byte Sex;
    private short Age;
    private short Height;
    private short Weight;

    /**
     * These six are ints, wider than the fields above.
     */
    private int IMP_LA_RA;
    private int IMP_LA_LL;
    private int IMP_LA_RL;
    private int IMP_RA_LL;
    private int IMP_RA_RL;
    private int IMP_LL_RL;    //6 group imp
    private int HeartRate;
    /**
     * A byte, holding -128..127.
     */
    private byte Location;

    /**
     * Three int values, separate from the RCD_IMP_ group below.
     */
    private int RcdTimeMin;
    private int RcdWeight;
    private int RcdBFR;

    private int RCD_IMP_LA_RA;
    private int RCD_IMP_LA_LL;
    private int RCD_IMP_LA_RL;
    private int RCD_IMP_RA_LL;
    private int RCD_IMP_RA_RL;
    private int RCD_IMP_LL_RL;    //6 group imp as previous

    /**
     * Leaves every field at zero.
     */
    public Sic8BiaAlgInInfJClass() {
    }


    public byte getSex() {
        return this.Sex;
    }

    public void setSex(byte value) {
        this.Sex = value;
    }

    public short getAge() {
        return this.Age;
    }

    public void setAge(short value) {
        this.Age = value;
    }

    public short getHeight() {
        return this.Height;
    }

    public void setHeight(short value) {
        this.Height = value;
    }

    public short getWeight() {
        return this.Weight;
    }

    /**
     * The parameter is a short, so (short) 40000 arrives as -25536.
     */
    public void setWeight(short value) {
        this.Weight = value;
    }

    public int getIMP_LA_RA() {
        return this.IMP_LA_RA;
    }

    public void setIMP_LA_RA(int value) {
        this.IMP_LA_RA = value;
    }

    public int getIMP_LA_LL() {
        return this.IMP_LA_LL;
    }

    public void setIMP_LA_LL(int value) {
        this.IMP_LA_LL = value;
    }

    public int getIMP_LA_RL() {
        return this.IMP_LA_RL;
    }

    public void setIMP_LA_RL(int value) {
        this.IMP_LA_RL = value;
    }

    public int getIMP_RA_LL() {
        return this.IMP_RA_LL;
    }

    public void setIMP_RA_LL(int value) {
        this.IMP_RA_LL = value;
    }

    public int getIMP_RA_RL() {
        return this.IMP_RA_RL;
    }

    public void setIMP_RA_RL(int value) {
        this.IMP_RA_RL = value;
    }

    public int getIMP_LL_RL() {
        return this.IMP_LL_RL;
    }


    public void setIMP_LL_RL(int value) {
        this.IMP_LL_RL = value;
    }

    public int getHeartRate() {
        return this.HeartRate;
    }

    public void setHeartRate(int value) {
        this.HeartRate = value;
    }

    public byte getLocation() {
        return this.Location;
    }

    public void setLocation(byte value) {
        this.Location = value;
    }

    public int getRcdTimeMin() {
        return this.RcdTimeMin;
    }

    public void setRcdTimeMin(int value) {
        this.RcdTimeMin = value;
    }

    public int getRcdWeight() {
        return this.RcdWeight;
    }

    public void setRcdWeight(int value) {
        this.RcdWeight = value;
    }

    public int getRcdBFR() {
        return this.RcdBFR;
    }

    public void setRcdBFR(int value) {
        this.RcdBFR = value;
    }

    public int getRCD_IMP_LA_RA() {
        return this.RCD_IMP_LA_RA;
    }

    public void setRCD_IMP_LA_RA(int value) {
        this.RCD_IMP_LA_RA = value;
    }

    public int getRCD_IMP_LA_LL() {
        return this.RCD_IMP_LA_LL;
    }

    public void setRCD_IMP_LA_LL(int value) {
        this.RCD_IMP_LA_LL = value;
    }

    public int getRCD_IMP_LA_RL() {
        return this.RCD_IMP_LA_RL;
    }

    public void setRCD_IMP_LA_RL(int value) {
        this.RCD_IMP_LA_RL = value;
    }

    public int getRCD_IMP_RA_LL() {
        return this.RCD_IMP_RA_LL;
    }

    public void setRCD_IMP_RA_LL(int value) {
        this.RCD_IMP_RA_LL = value;
    }

    public int getRCD_IMP_RA_RL() {
        return this.RCD_IMP_RA_RL;
    }

    public void setRCD_IMP_RA_RL(int value) {
        this.RCD_IMP_RA_RL = value;
    }

    public int getRCD_IMP_LL_RL() {
        return this.RCD_IMP_LL_RL;
    }

    public void setRCD_IMP_LL_RL(int value) {
        this.RCD_IMP_LL_RL = value;
    }

}

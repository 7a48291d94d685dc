/*
 * Holds the three string fields of one Firestore document for a list row. ShillongAdapter reads
 * them through the getters, and toString prints all three.
 */
package com.zalrono.ui.shillong;

public class Shillong {

    /**
     * These fields are package-private, so Firestore's class mapping builds instances through the
     * implicit no-argument constructor and the public setters.
     */
    String sDate;
    String sF;
    String sS;

    @Override
    public String toString() {
        return "Shillong{" +
                "sDate='" + sDate + '\'' +
                ", sF='" + sF + '\'' +
                ", sS='" + sS + '\'' +
                '}';
    }

    public String getsDate() {
        return sDate;
    }

    public void setsDate(String sDate) {
        this.sDate = sDate;
    }

    public String getsF() {
        return sF;
    }

    public void setsF(String sF) {
        this.sF = sF;
    }

    public String getsS() {
        return sS;
    }

    public void setsS(String sS) {
        this.sS = sS;
    }
}
